// Stand-in for the Play asset-pack library's AssetPackStates (library not available here): states by pack name and their total size.
package e5;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Map;

public abstract class g_2 {
    /** The states by pack name. */
    public abstract Map<String, AssetPackState> a();

    /** The packs' total bytes. */
    public abstract long b();
}
