/*
 * Holds one pack's state as final fields set once in the constructor, with no checks on the
 * values.
 */
package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackState;

/** One pack's state. */
public final class AssetPackStateImpl extends AssetPackState {
    public final String name;
    public final int status;
    public final int errorCode;
    public final long bytesDownloaded;
    public final long totalBytes;
    /**
     * Percent, update availability and both versions are public fields only. The overrides here
     * return just the name, status, error code and the two byte counts.
     */
    public final double percent;
    public final int updateAvailability;
    public final String availableVersion;
    public final String installedVersion;

    public AssetPackStateImpl(String name, int status, int errorCode, long bytesDownloaded, long totalBytes,
            double percent, int updateAvailability, String availableVersion, String installedVersion) {
        this.name = name;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
        this.percent = percent;
        this.updateAvailability = updateAvailability;
        this.availableVersion = availableVersion;
        this.installedVersion = installedVersion;
    }

    @Override
    public long bytesDownloaded() {
        return bytesDownloaded;
    }

    @Override
    public int status() {
        return status;
    }

    @Override
    public int errorCode() {
        return errorCode;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public long totalBytesToDownload() {
        return totalBytes;
    }
}
