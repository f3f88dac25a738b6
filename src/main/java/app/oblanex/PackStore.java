/*
 * Works on the pack folders named by the config. prepare makes the source and installed roots, and
 * the static helpers walk a file tree recursively to sum its sizes, delete it or copy it.
 * PackExtractor uses copy and delete to stage a pack and replace its installed copy.
 */
package app.oblanex;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** The pack files under the config's folders: sizes, copies, deletions. */
public final class PackStore {
    public final PackConfigSource config;

    public PackStore(PackConfigSource config) {
        this.config = config;
    }

    /** Makes the source and installed folders; false when they cannot be made. */
    public boolean prepare() {
        config.sourceRoot.mkdirs();
        config.installedRoot.mkdirs();
        return config.sourceRoot.isDirectory() && config.installedRoot.isDirectory();
    }

    public static long size(File file) {
        File[] children = file.listFiles();
        // listFiles is null for a plain file or a missing path: a file counts its length, anything
        // else counts 0.
        if (children == null) return file.isFile() ? file.length() : 0;
        long total = 0;
        for (File child : children) total += size(child);
        return total;
    }

    public static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        // Children go first because File.delete removes only empty folders; failed deletions are
        // ignored.
        file.delete();
    }

    public static void copy(File from, File to) throws IOException {
        File[] children = from.listFiles();
        if (children != null) {
            // A folder is copied by making the target folder when it is absent, then copying each
            // child into it by the same name.
            if (!to.isDirectory() && !to.mkdirs()) throw new IOException("Cannot make " + to);
            for (File child : children) copy(child, new File(to, child.getName()));
            return;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
    }
}
