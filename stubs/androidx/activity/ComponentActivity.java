// Stand-in for AndroidX's ComponentActivity (library not available here): a framework Activity
// whose back dispatcher falls back to the framework's own back handling.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    // The fallback calls Activity.onBackPressed directly, past any override in a subclass, so a
    // subclass's onBackPressed may call super or the dispatcher without looping.
    private final OnBackPressedDispatcher backDispatcher =
            new OnBackPressedDispatcher(() -> super.onBackPressed());

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }
}
