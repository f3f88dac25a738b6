/*
 * Collects pack states like a plain state query but with the mode fixed at 1, then advances every
 * pack's session and adds synthetic states for extra pack names. The first AssetPackException, in
 * either the lookup or the session updates, goes to callback.fail and stops the run. Only once
 * both loops succeed does the callback get a PackSyncResult.
 */
package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PackStatesWithFallbackTask implements Runnable {
    public final List packNames;
    public final tasks.TaskListener callback;
    public final AssetPackManager manager;
    public final List extraPackNames;

    @Override
    public final void run() {
        HashMap map = new HashMap();
        long totalBytes = 0;
        Iterator packIterator = packNames.iterator();
        while (packIterator.hasNext()) {
            String packName = (String) packIterator.next();
            AssetPackState state;
            try {
                // Mode 1 is used for every pack here rather than a per-pack lookup from a config.
                state = manager.getPackState(packName, 1);
            } catch (errors.AssetPackException exception) {
                callback.fail(exception);
                return;
            }
            // Only packs read from the manager count toward totalBytes; extra names added later
            // contribute nothing.
            totalBytes += ((AssetPackStateImpl)state).totalBytes;
            map.put(packName, state);
        }
        // Moves each pack's session through steps 1 to 3 under a fresh session id.
        Iterator iterator = packNames.iterator();
        // Loops until the name iterator is exhausted, then falls into the extra-name handling and
        // returns from inside the loop.
        while (true) {
            if (!iterator.hasNext()) {
                Iterator extraIterator = extraPackNames.iterator();
                while (extraIterator.hasNext()) {
                    String packName = (String) extraIterator.next();
                    // Extra names get a built state with status 4, zero sizes and both version
                    // fields taken from versionProvider; a name also found in packNames replaces
                    // its earlier entry in the map.
                    map.put(packName, AssetPackState.h(packName, 4, 0, 0L, 0L, 0.0, 1, String.valueOf(manager.versionProvider.get()), String.valueOf(manager.versionProvider.get())));
                }
                callback.succeed(new PackSyncResult(totalBytes, map));
                return;
            }
            String packName = (String) iterator.next();
            try {
                // The counter is shared and static, so each pack gets its own id, distinct from
                // ids handed out elsewhere through it.
                int sessionId = AssetPackManager.sessionCounter.getAndIncrement();
                manager.updateSession(sessionId, packName, 1);
                manager.updateSession(sessionId, packName, 2);
                manager.updateSession(sessionId, packName, 3);
            } catch (errors.AssetPackException exception) {
                callback.fail(exception);
                return;
            }
        }
    }

    public PackStatesWithFallbackTask(AssetPackManager manager, List packNames, tasks.TaskListener callback, List extraPackNames) {
        this.manager = manager;
        this.packNames = packNames;
        this.callback = callback;
        this.extraPackNames = extraPackNames;
    }
}
