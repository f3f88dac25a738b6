// Stand-in for the Play asset-pack library's AssetLocation (library not available here): where
// one installed asset lies.
package com.google.android.play.core.assetpacks;

public final class AssetLocation {
    private final String path;

    public AssetLocation(String path) {
        this.path = path;
    }

    /** The asset file's path. */
    public String path() {
        return path;
    }
}
