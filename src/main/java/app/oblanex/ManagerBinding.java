/*
 * Binding that builds the AssetPackServiceHolder from its providers. The executors provider
 * becomes the background executor used by start, and mainExecutor is given to the tasks the holder
 * creates.
 */
package app.oblanex;

import android.net.ConnectivityManager;
import android.os.Handler;

import java.util.concurrent.Executor;

import inject.ProviderRef;

/** The manager the app uses. */
public final class ManagerBinding extends inject.Binding<AssetPackServiceHolder> {
    public ManagerBinding(ProviderRef packStore, ProviderRef client, ProviderRef sink, ProviderRef network, ProviderRef sessions,
            ProviderRef mainExecutor, ProviderRef defaultStatus, ProviderRef handler, ProviderRef ioExecutor, ProviderRef executors) {
        super(() -> new AssetPackServiceHolder((PackStore) packStore.get(), (AssetPackService) client.get(),
                (PackStateRegistry) sink.get(), (ConnectivityManager) network.get(),
                (Executor) mainExecutor.get(), (Executor) executors.get(), (Integer) defaultStatus.get(), (Handler) handler.get()));
    }
}
