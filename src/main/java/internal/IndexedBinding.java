package internal;

import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

import app.oblanex.PackStore;
import inject.Binding;
import inject.ProviderRef;

/** State rule: a pack reported in the given status (8 not installed; 5 failed, for TaskBinding) loses its installed files. */
public final class IndexedBinding extends Binding<AssetPackStateUpdateListener> {
    public IndexedBinding(ProviderRef packStore, int status) {
        super(() -> {
            PackStore store = (PackStore) packStore.get();
            return state -> {
                if (state.status() == status) PackStore.delete(store.config.installed(state.name()));
            };
        });
    }
}
