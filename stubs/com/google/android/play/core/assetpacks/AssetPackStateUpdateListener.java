// Stand-in for the Play asset-pack library's AssetPackStateUpdateListener (library not available
// here): e, onStateUpdate, keeps the name that ProxyHelper's ProxyPackStateListener declares.
package com.google.android.play.core.assetpacks;

public interface AssetPackStateUpdateListener {
    void e(AssetPackState state);
}
