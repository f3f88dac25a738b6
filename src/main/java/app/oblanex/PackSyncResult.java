package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Map;

/** Pack states by name and their total bytes. */
public final class PackSyncResult extends e5.g_2 {
    private final long totalBytes;
    private final Map<String, AssetPackState> states;

    public PackSyncResult(long totalBytes, Map<String, AssetPackState> states) {
        this.totalBytes = totalBytes;
        this.states = states;
    }

    @Override
    public Map<String, AssetPackState> a() {
        return states;
    }

    @Override
    public long b() {
        return totalBytes;
    }
}
