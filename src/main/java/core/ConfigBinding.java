package core;

import android.content.Context;

import java.io.File;

import app.oblanex.PackConfigSource;
import inject.Binding;
import inject.ProviderRef;

/** The config: the asset-pack folders under the files dir; updateAvailable is the code given to packs not installed. */
public final class ConfigBinding extends Binding<PackConfigSource> {
    public ConfigBinding(ProviderRef module, int updateAvailable) {
        super(() -> new PackConfigSource(new File(((Context) module.get()).getFilesDir(), "assetpacks"), updateAvailable));
    }
}
