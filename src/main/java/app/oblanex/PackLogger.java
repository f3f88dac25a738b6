package app.oblanex;

import android.util.Log;

import java.util.Locale;

/** Writes the asset-pack client's messages to the Android log. */
public final class PackLogger {
    private final String tag;

    public PackLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        Log.i(tag, String.format(Locale.ROOT, format, args));
    }

    public void warn(String message) {
        Log.w(tag, message);
    }
}
