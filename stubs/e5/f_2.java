// Stand-in for the Play asset-pack library's state-update listener (library not available here).
package e5;

import com.google.android.play.core.assetpacks.AssetPackState;

public interface f_2 {
    void e(AssetPackState state);
}
