package app.oblanex;

import android.os.Handler;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Map;
import java.util.Set;

/**
 * Takes every state update: records the live session, applies the internal rules (dispatch), then tells the
 * registered listeners on the main thread.
 */
public final class PackStateRegistry {
    /** Live sessions: pack name to session id. */
    public final Map<String, Integer> sessions;
    private final e5.f_2 dispatch;
    private final Set<e5.f_2> listeners;
    private final Handler handler;

    public PackStateRegistry(Map<String, Integer> sessions, e5.f_2 dispatch, Set<e5.f_2> listeners, Handler handler) {
        this.sessions = sessions;
        this.dispatch = dispatch;
        this.listeners = listeners;
        this.handler = handler;
    }

    public void add(e5.f_2 listener) {
        listeners.add(listener);
    }

    public void remove(e5.f_2 listener) {
        listeners.remove(listener);
    }

    public void clear() {
        listeners.clear();
    }

    /** Reports a state; session is the pack's session id, or 0 outside a session. */
    public void report(int session, AssetPackState state) {
        if (session != 0 && state.b() < 4) sessions.put(state.e(), session);
        dispatch.e(state);
        for (e5.f_2 listener : listeners) handler.post(() -> listener.e(state));
    }
}
