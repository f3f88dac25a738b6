package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

import inject.ProviderRef;

/** State rule: a pack whose session failed (5) keeps no installed files (IndexedBinding's rule for that status). */
public final class TaskBinding extends inject.Binding<AssetPackStateUpdateListener> {
    public TaskBinding(ProviderRef packStore, ProviderRef client, ProviderRef sessions, ProviderRef handler,
            ProviderRef mainExecutor, ProviderRef ioExecutor, ProviderRef executors) {
        super(new internal.IndexedBinding(packStore, 5));
    }
}
