// Stand-in for the Play asset-pack library's manager factory (library not available here): hands out the process's manager.
package e5;

import android.content.Context;

public final class e_2 {
    private e_2() {}

    public static d_2 b(Context context) {
        return (d_2) app.oblanex.AssetPackComponentHolder.get(context).assetPackService.get();
    }
}
