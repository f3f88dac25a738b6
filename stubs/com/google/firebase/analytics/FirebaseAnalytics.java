// Stand-in for Firebase Analytics (library not available here): one instance per process;
// events go to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Writes each event as one log line with the package name, the event name and its parameters,
 * where Firebase Analytics records events for upload.
 */
public final class FirebaseAnalytics {
    private static final String TAG = "Analytics";
    private static FirebaseAnalytics instance;

    private final String app;

    private FirebaseAnalytics(String app) {
        this.app = app;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null)
            instance = new FirebaseAnalytics(context.getPackageName());
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder line = new StringBuilder(app).append(" event ").append(name);
        if (params != null) {
            for (String key : params.keySet())
                line.append(' ').append(key).append('=').append(params.get(key));
        }
        Log.i(TAG, line.toString());
    }
}
