package app.oblanex;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Where packs live: the local pack source (one folder of files per pack) and the installed packs. */
public abstract class AssetPackConfig {
    public final File sourceRoot;
    public final File installedRoot;

    protected AssetPackConfig(File root) {
        sourceRoot = new File(root, "source");
        installedRoot = new File(root, "installed");
    }

    public File source(String pack) {
        return new File(sourceRoot, pack);
    }

    public File installed(String pack) {
        return new File(installedRoot, pack);
    }

    /** The installed packs' names. */
    public List<String> installedPacks() {
        List<String> names = new ArrayList<>();
        File[] dirs = installedRoot.listFiles(File::isDirectory);
        if (dirs != null) for (File dir : dirs) names.add(dir.getName());
        return names;
    }
}
