package internal;

import app.oblanex.AssetPackServiceHolder;
import inject.Binding;
import inject.ProviderRef;

/** The working manager, started (its installed packs synced) when first made. */
public final class ServiceProviderBinding extends Binding<AssetPackServiceHolder> {
    public ServiceProviderBinding(ProviderRef packManager, ProviderRef module) {
        super(() -> {
            AssetPackServiceHolder manager = (AssetPackServiceHolder) packManager.get();
            manager.start();
            return manager;
        });
    }
}
