/*
 * Reads the app's version code from the package manager, looking up the context's own package
 * name.
 */
package common;

import android.content.Context;
import android.content.pm.PackageManager;

import inject.Binding;
import inject.ProviderRef;

/** The app's version code. */
public final class ModuleBinding extends Binding<Integer> {
    public ModuleBinding(ProviderRef module) {
        super(() -> {
            Context context = (Context) module.get();
            try {
                // The long version code is cast to int, so only its low 32 bits are kept.
                return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
            } catch (PackageManager.NameNotFoundException e) {
                // A missing own package is not expected, so it surfaces as an unchecked failure of
                // get().
                throw new IllegalStateException(e);
            }
        });
    }
}
