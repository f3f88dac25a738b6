package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

import java.util.Map;

import inject.ProviderRef;

/** State rule: a session that failed (5) or was canceled (6) is no longer live. */
public final class StatusBinding extends inject.Binding<AssetPackStateUpdateListener> {
    public StatusBinding(ProviderRef packStore, ProviderRef client, ProviderRef sessions, ProviderRef handler, ProviderRef mainExecutor) {
        super(() -> {
            Map<?, ?> live = (Map<?, ?>) sessions.get();
            return state -> {
                if (state.status() == 5 || state.status() == 6) live.remove(state.name());
            };
        });
    }
}
