/*
 * Builds a new PackStore over the config ref's product on each get().
 */
package runtime;

import app.oblanex.PackConfigSource;
import app.oblanex.PackStore;
import inject.Binding;
import inject.ProviderRef;

/** The pack store over the config's folders. */
public final class PackStatesBinding extends Binding<PackStore> {
    public PackStatesBinding(ProviderRef module, ProviderRef config) {
        super(() -> new PackStore((PackConfigSource) config.get()));
    }
}
