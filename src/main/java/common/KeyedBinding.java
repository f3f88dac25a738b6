package common;

import app.oblanex.AssetPackServiceHolder;
import app.oblanex.PackStore;
import inject.Binding;
import inject.ProviderRef;

/** State rule: a pack reported in the given status (4, completed) must hold its total bytes; a mismatch is logged. */
public final class KeyedBinding extends Binding<e5.f_2> {
    public KeyedBinding(ProviderRef packStore, int status) {
        super(() -> {
            PackStore store = (PackStore) packStore.get();
            return state -> {
                if (state.b() != status) return;
                long size = PackStore.size(store.config.installed(state.e()));
                if (size != state.f()) {
                    AssetPackServiceHolder.logger.warn("Pack " + state.e() + " holds " + size + " of " + state.f() + " bytes");
                }
            };
        });
    }
}
