// Stand-in for the mobile ads library's initializer (library not available here): a()
// initialises at once and tells the listener; c() stores the app volume, b() the muted flag.
package g2;

import android.content.Context;
import android.util.Log;

public final class l_2 {
    private static final String TAG = "Ads";
    private static volatile float volume = 1f;
    private static volatile boolean muted;

    private l_2() {
    }

    public static void a(Context context, k2.b_2 listener) {
        k2.a_2 status = new k2.a_2("ready for " + context.getPackageName());
        Log.i(TAG, "initialised: " + status);
        if (listener != null)
            listener.b(status);
    }

    public static void c(float v) {
        volume = v;
    }

    public static void b(boolean m) {
        muted = m;
    }

    public static float getVolume() {
        return volume;
    }

    public static boolean isMuted() {
        return muted;
    }
}
