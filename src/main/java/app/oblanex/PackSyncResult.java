/*
 * Result of a pack-states call: the states by pack name plus a byte total, both stored as given.
 * The caller works out the total, as cancel does by adding each state's totalBytesToDownload.
 */
package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStates;

import java.util.Map;

/** Pack states by name and their total bytes. */
public final class PackSyncResult extends AssetPackStates {
    private final long totalBytes;
    private final Map<String, AssetPackState> states;

    public PackSyncResult(long totalBytes, Map<String, AssetPackState> states) {
        this.totalBytes = totalBytes;
        this.states = states;
    }

    @Override
    public Map<String, AssetPackState> packStates() {
        return states;
    }

    @Override
    public long totalBytes() {
        return totalBytes;
    }
}
