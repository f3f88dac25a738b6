package app.oblanex;

import android.content.Context;

/** Hands out the process's one AssetPackComponent (made anew only for another application). */
public final class AssetPackComponentHolder {
    private static AssetPackComponent component;

    private AssetPackComponentHolder() {}

    public static synchronized AssetPackComponent get(Context context) {
        ContextHolder holder = new ContextHolder(context);
        if (component == null || component.module.get() != holder.context) component = new AssetPackComponent(holder);
        return component;
    }
}
