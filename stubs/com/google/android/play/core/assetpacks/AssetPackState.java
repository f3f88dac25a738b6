// Stand-in for the Play asset-pack library's AssetPackState (library not available here):
// one pack's state; h(...) builds the project's own implementation.
package com.google.android.play.core.assetpacks;

import app.oblanex.AssetPackStateImpl;

public abstract class AssetPackState {
    public static AssetPackState h(String name, int status, int errorCode, long bytesDownloaded, long totalBytes,
            double percent, int updateAvailability, String availableVersion, String installedVersion) {
        return new AssetPackStateImpl(name, status, errorCode, bytesDownloaded, totalBytes, percent,
                updateAvailability, availableVersion, installedVersion);
    }

    /** Bytes downloaded. */
    public abstract long bytesDownloaded();

    /** Status (1 pending ... 8 not installed). */
    public abstract int status();

    /** Error code (0 none, -2 pack unavailable, -100 internal error). */
    public abstract int errorCode();

    /** Pack name. */
    public abstract String name();

    /** Total bytes. */
    public abstract long totalBytesToDownload();
}
