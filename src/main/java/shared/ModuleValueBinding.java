package shared;

import android.content.Context;

import java.io.File;

import inject.Binding;
import inject.ProviderRef;

/** The staging folder that packs are copied into before they are moved into place. */
public final class ModuleValueBinding extends Binding<File> {
    public ModuleValueBinding(ProviderRef module) {
        super(() -> new File(((Context) module.get()).getCacheDir(), "assetpacks"));
    }
}
