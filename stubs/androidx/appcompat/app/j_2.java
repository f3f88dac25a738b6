// Stand-in for AndroidX's AppCompatDelegate (library not available here): one per activity;
// the static set p holds weak references to the delegates of the activities now alive.
package androidx.appcompat.app;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public class j_2 {
    public static final p.c_2<WeakReference<j_2>> p = new p.c_2<>();

    j_2() {
    }

    static void markLive(j_2 delegate) {
        synchronized (p) {
            markGone(delegate);
            p.add(new WeakReference<>(delegate));
        }
    }

    // Drops the delegate and any reference whose delegate was already collected.
    static void markGone(j_2 delegate) {
        synchronized (p) {
            for (Iterator<WeakReference<j_2>> it = p.iterator(); it.hasNext(); ) {
                j_2 live = it.next().get();
                if (live == null || live == delegate) {
                    it.remove();
                }
            }
        }
    }
}
