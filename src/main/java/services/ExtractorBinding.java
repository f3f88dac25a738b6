/*
 * Builds a new PackExtractor on each get(), from the pack store and the staging folder read from
 * their refs.
 */
package services;

import java.io.File;

import app.oblanex.PackExtractor;
import app.oblanex.PackStore;
import inject.Binding;
import inject.ProviderRef;

/** What installs a pack's files. */
public final class ExtractorBinding extends Binding<PackExtractor> {
    public ExtractorBinding(ProviderRef module, ProviderRef packStore, ProviderRef packManager, ProviderRef staging) {
        super(() -> new PackExtractor((PackStore) packStore.get(), (File) staging.get()));
    }
}
