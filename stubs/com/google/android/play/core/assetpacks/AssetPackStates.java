// Stand-in for the Play asset-pack library's AssetPackStates (library not available here):
// states by pack name and their total size.
package com.google.android.play.core.assetpacks;

import java.util.Map;

public abstract class AssetPackStates {
    /** The states by pack name. */
    public abstract Map<String, AssetPackState> packStates();

    /** The packs' total bytes. */
    public abstract long totalBytes();
}
