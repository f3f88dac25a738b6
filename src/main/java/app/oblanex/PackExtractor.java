package app.oblanex;

import java.io.File;
import java.io.IOException;

/** Installs a pack: copies its source files into a staging folder, then moves them into the installed folder. */
public final class PackExtractor {
    private final PackStore store;
    private final File staging;

    public PackExtractor(PackStore store, File staging) {
        this.store = store;
        this.staging = staging;
    }

    public void install(String pack) throws IOException {
        File temp = new File(staging, pack);
        File target = store.config.installed(pack);
        PackStore.delete(temp);
        try {
            PackStore.copy(store.config.source(pack), temp);
            PackStore.delete(target);
            if (!store.prepare() || !temp.renameTo(target)) throw new IOException("Cannot install " + pack);
        } finally {
            PackStore.delete(temp);
        }
    }
}
