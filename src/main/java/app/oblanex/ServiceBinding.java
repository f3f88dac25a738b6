/*
 * Binding that builds the local AssetPackManager. The version provider itself is handed over, so
 * the version is read again for each state, and the executors provider supplies the executor the
 * background work runs on.
 */
package app.oblanex;

import android.content.Context;

import java.util.concurrent.Executor;

import inject.ProviderRef;

/** The local delivery service. */
public final class ServiceBinding extends inject.Binding<AssetPackManager> {
    public ServiceBinding(ProviderRef version, ProviderRef sink, ProviderRef mainExecutor, ProviderRef module,
            ProviderRef config, ProviderRef handler, ProviderRef executors) {
        super(() -> new AssetPackManager(version, (PackStateRegistry) sink.get(), (PackConfigSource) config.get(),
                (Executor) executors.get(), (Context) module.get()));
    }
}
