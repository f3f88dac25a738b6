package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

import java.util.Map;

import inject.ProviderRef;

/** State rule: when a live session completes (4), the service is told, with 3 retries. */
public final class SourceBinding extends inject.Binding<AssetPackStateUpdateListener> {
    public SourceBinding(ProviderRef sessions, ProviderRef packStore, ProviderRef source, ProviderRef ioExecutor) {
        super(() -> {
            Map<?, ?> live = (Map<?, ?>) sessions.get();
            return state -> {
                Integer session = (Integer) live.get(state.name());
                // The client is read only now: the cell behind it is filled after this rule is made.
                if (state.status() == 4 && session != null) ((AssetPackService) source.get()).notifyModuleCompleted(session, state.name(), 3);
            };
        });
    }
}
