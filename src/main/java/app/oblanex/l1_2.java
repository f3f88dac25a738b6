package app.oblanex;

import android.content.Context;

/** Hands out the process's one AssetPackComponent (made anew only for another application). */
public final class l1_2 {
    private static AssetPackComponent component;

    private l1_2() {}

    public static synchronized AssetPackComponent m(Context context) {
        ContextHolder holder = new ContextHolder(context);
        if (component == null || component.module.get() != holder.context) component = new AssetPackComponent(holder);
        return component;
    }
}
