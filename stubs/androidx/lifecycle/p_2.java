// Stand-in for AndroidX's main-thread Handler provider (library not available here).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

public final class p_2 {
    private p_2() {}

    public static final inject.ProviderRef<Handler> p = () -> new Handler(Looper.getMainLooper());
}
