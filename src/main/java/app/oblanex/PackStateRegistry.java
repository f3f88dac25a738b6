package app.oblanex;

import android.os.Handler;

import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

import java.util.Map;
import java.util.Set;

/**
 * Takes every state update: records the live session, applies the internal rules (dispatch), then tells the
 * registered listeners on the main thread.
 */
public final class PackStateRegistry {
    /** Live sessions: pack name to session id. */
    public final Map<String, Integer> sessions;
    private final AssetPackStateUpdateListener dispatch;
    private final Set<AssetPackStateUpdateListener> listeners;
    private final Handler handler;

    public PackStateRegistry(Map<String, Integer> sessions, AssetPackStateUpdateListener dispatch, Set<AssetPackStateUpdateListener> listeners, Handler handler) {
        this.sessions = sessions;
        this.dispatch = dispatch;
        this.listeners = listeners;
        this.handler = handler;
    }

    public void add(AssetPackStateUpdateListener listener) {
        listeners.add(listener);
    }

    public void remove(AssetPackStateUpdateListener listener) {
        listeners.remove(listener);
    }

    public void clear() {
        listeners.clear();
    }

    /** Reports a state; session is the pack's session id, or 0 outside a session. */
    public void report(int session, AssetPackState state) {
        if (session != 0 && state.status() < 4) sessions.put(state.name(), session);
        dispatch.e(state);
        for (AssetPackStateUpdateListener listener : listeners) handler.post(() -> listener.e(state));
    }
}
