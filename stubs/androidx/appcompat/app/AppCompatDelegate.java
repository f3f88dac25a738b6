// Stand-in for AndroidX's AppCompatDelegate (library not available here): one per activity; the
// static set sActivityDelegates holds weak references to the delegates of the activities now
// alive.
package androidx.appcompat.app;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import androidx.collection.ArraySet;

public class AppCompatDelegate {
    public static final ArraySet<WeakReference<AppCompatDelegate>> sActivityDelegates = new ArraySet<>();

    AppCompatDelegate() {
    }

    static void markLive(AppCompatDelegate delegate) {
        synchronized (sActivityDelegates) {
            markGone(delegate);
            sActivityDelegates.add(new WeakReference<>(delegate));
        }
    }

    // Drops the delegate and any reference whose delegate was already collected.
    static void markGone(AppCompatDelegate delegate) {
        synchronized (sActivityDelegates) {
            for (Iterator<WeakReference<AppCompatDelegate>> it = sActivityDelegates.iterator(); it.hasNext(); ) {
                AppCompatDelegate live = it.next().get();
                if (live == null || live == delegate) {
                    it.remove();
                }
            }
        }
    }
}
