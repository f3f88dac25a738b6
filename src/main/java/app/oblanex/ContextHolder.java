package app.oblanex;

import android.content.Context;

/** Holds the application context that the asset-pack graph works in. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }
}
