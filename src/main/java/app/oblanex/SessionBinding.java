package app.oblanex;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import inject.ProviderRef;

/** The live sessions: pack name to session id. */
public final class SessionBinding extends inject.Binding<Map<String, Integer>> {
    public SessionBinding(ProviderRef packStore, ProviderRef client, ProviderRef mainExecutor, ProviderRef handler) {
        super(ConcurrentHashMap::new);
    }
}
