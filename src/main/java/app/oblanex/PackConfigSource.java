package app.oblanex;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

/** The config with the packs' known statuses ("modes") and the update-availability code for packs not installed. */
public final class PackConfigSource extends AssetPackConfig {
    public final Modes modes = new Modes();
    public final int updateAvailable;

    public PackConfigSource(File root, int updateAvailable) {
        super(root);
        this.updateAvailable = updateAvailable;
    }

    /** The last status each pack was reported in. */
    public static final class Modes extends ConcurrentHashMap<String, Integer> {
        /** The pack's status, or the default when none is known. */
        public int resolve(int defaultMode, String pack) {
            return getOrDefault(pack, defaultMode);
        }
    }
}
