package common;

import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

import app.oblanex.AssetPackServiceHolder;
import app.oblanex.PackStore;
import inject.Binding;
import inject.ProviderRef;

/** State rule: a pack reported in the given status (4, completed) must hold its total bytes; a mismatch is logged. */
public final class KeyedBinding extends Binding<AssetPackStateUpdateListener> {
    public KeyedBinding(ProviderRef packStore, int status) {
        super(() -> {
            PackStore store = (PackStore) packStore.get();
            return state -> {
                if (state.status() != status) return;
                long size = PackStore.size(store.config.installed(state.name()));
                if (size != state.totalBytesToDownload()) {
                    AssetPackServiceHolder.logger.warn("Pack " + state.name() + " holds " + size + " of " + state.totalBytesToDownload() + " bytes");
                }
            };
        });
    }
}
