// Stand-in for the Play asset-pack library's AssetPackLocation (library not available here): an
// installed pack's folder.
package com.google.android.play.core.assetpacks;

public final class AssetPackLocation {
    private final String path;

    public AssetPackLocation(String path) {
        this.path = path;
    }

    /** The installed pack folder's path. */
    public String a() {
        return path;
    }
}
