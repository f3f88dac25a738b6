package app.oblanex;

import java.util.Map;

import inject.ProviderRef;

/** State rule: a session that failed (5) or was canceled (6) is no longer live. */
public final class StatusBinding extends inject.Binding<e5.f_2> {
    public StatusBinding(ProviderRef packStore, ProviderRef client, ProviderRef sessions, ProviderRef handler, ProviderRef mainExecutor) {
        super(() -> {
            Map<?, ?> live = (Map<?, ?>) sessions.get();
            return state -> {
                if (state.b() == 5 || state.b() == 6) live.remove(state.e());
            };
        });
    }
}
