package common;

import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

import app.oblanex.PackStore;
import inject.Binding;
import inject.ProviderRef;

/** State rule: records each reported status in the config's modes, which later state queries resolve. */
public final class StoreBinding extends Binding<AssetPackStateUpdateListener> {
    public StoreBinding(ProviderRef packStore, ProviderRef client, ProviderRef sink, ProviderRef mainExecutor, ProviderRef executors) {
        super(() -> {
            PackStore store = (PackStore) packStore.get();
            return state -> store.config.modes.put(state.name(), state.status());
        });
    }
}
