/*
 * Looks up the state of each named asset pack, adds up their total byte sizes and hands a
 * PackSyncResult holding the sum and a name-to-state map to the callback. The first
 * AssetPackException from the manager is passed to callback.fail and ends the run without any
 * success call.
 */
package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class GetPackStatesTask implements Runnable {
    public final AssetPackManager manager;
    public final List packNames;
    public final AssetPackConfig config;
    public final tasks.TaskListener callback;

    @Override
    public final void run() {
        HashMap map = new HashMap();
        long totalBytes = 0;
        Iterator iterator = packNames.iterator();
        while (iterator.hasNext()) {
            String packName = (String) iterator.next();
            // The pack mode comes from the config's per-name mode table; config must actually be a
            // PackConfigSource or the cast throws before the callback is called.
            int packMode = ((PackConfigSource) config).modes.resolve(8, packName);
            AssetPackState state;
            try {
                state = manager.getPackState(packName, packMode);
            } catch (errors.AssetPackException exception) {
                callback.fail(exception);
                return;
            }
            // With an empty name list the loop is skipped and the result carries 0 bytes and an
            // empty map.
            totalBytes += ((AssetPackStateImpl)state).totalBytes;
            map.put(packName, state);
        }
        callback.succeed(new PackSyncResult(totalBytes, map));
    }

    public GetPackStatesTask(AssetPackManager manager, List packNames, AssetPackConfig config, tasks.TaskListener callback) {
        this.manager = manager;
        this.packNames = packNames;
        this.config = config;
        this.callback = callback;
    }
}
