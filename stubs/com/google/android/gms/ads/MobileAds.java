// Stand-in for the mobile ads library's MobileAds (library not available here): initialize
// completes at once and tells the listener; the app volume and the muted flag are stored.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static final String TAG = "Ads";
    private static volatile float volume = 1f;
    private static volatile boolean muted;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus status = new InitializationStatus("ready for " + context.getPackageName());
        Log.i(TAG, "initialised: " + status);
        if (listener != null)
            listener.b(status);
    }

    public static void setAppVolume(float v) {
        volume = v;
    }

    public static void setAppMuted(boolean m) {
        muted = m;
    }

    public static float getVolume() {
        return volume;
    }

    public static boolean isMuted() {
        return muted;
    }
}
