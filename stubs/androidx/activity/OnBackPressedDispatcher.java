// Stand-in for AndroidX's OnBackPressedDispatcher (library not available here): onBackPressed
// is a back press, which runs the fallback its activity gave it (the framework's default back).
package androidx.activity;

public final class OnBackPressedDispatcher {
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void onBackPressed() {
        fallback.run();
    }
}
