// Stand-in for AndroidX's executor providers (library not available here): p the main thread, q a background thread.
package androidx.activity;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class m {
    private static ExecutorService background;

    private m() {}

    /** The main thread's executor. */
    public static final inject.ProviderRef<java.util.concurrent.Executor> p = () -> new Handler(Looper.getMainLooper())::post;

    /** The process's one background thread (an ExecutorService, so callers can wait for its queue). */
    public static final inject.ProviderRef<java.util.concurrent.Executor> q = m::background;

    private static synchronized ExecutorService background() {
        if (background == null) {
            background = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "background");
                t.setDaemon(true);
                return t;
            });
        }
        return background;
    }
}
