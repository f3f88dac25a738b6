/*
 * Builds the state-update registry from four of its refs: the session map, the dispatching
 * listener, the listener set and the handler. Each get() of this binding constructs a new
 * registry.
 */
package app.oblanex;

import android.os.Handler;

import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

import java.util.Map;
import java.util.Set;

import inject.ProviderRef;

/** The state-update registry. */
public final class StateBinding extends inject.Binding<PackStateRegistry> {
    public StateBinding(ProviderRef module, ProviderRef sessions, ProviderRef dispatch, ProviderRef client, ProviderRef mainExecutor,
            ProviderRef defaultStatus, ProviderRef handler, ProviderRef listeners, ProviderRef executors) {
        // The refs are read only inside the lambda, so they need not be filled until the first
        // get().
        super(() -> new PackStateRegistry((Map<String, Integer>) sessions.get(), (AssetPackStateUpdateListener) dispatch.get(),
                (Set<AssetPackStateUpdateListener>) listeners.get(), (Handler) handler.get()));
    }
}
