package core;

import android.content.Context;

import java.io.File;

import app.oblanex.PackConfigSource;
import inject.Binding;
import inject.ProviderRef;

/** The config: the asset-pack folders under the files dir (the component's int is not needed here). */
public final class ConfigBinding extends Binding<PackConfigSource> {
    public ConfigBinding(ProviderRef module, int code) {
        super(() -> new PackConfigSource(new File(((Context) module.get()).getFilesDir(), "assetpacks")));
    }
}
