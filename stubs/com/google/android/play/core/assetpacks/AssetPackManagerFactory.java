// Stand-in for the Play asset-pack library's AssetPackManagerFactory (library not available
// here): hands out the process's manager.
package com.google.android.play.core.assetpacks;

import android.content.Context;

public final class AssetPackManagerFactory {
    private AssetPackManagerFactory() {}

    public static AssetPackManager getInstance(Context context) {
        return (AssetPackManager) app.oblanex.AssetPackComponentHolder.get(context).assetPackService.get();
    }
}
