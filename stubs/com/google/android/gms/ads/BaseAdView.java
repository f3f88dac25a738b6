// Stand-in for the mobile ads library's BaseAdView (library not available here): holds the ad
// size, unit id and listener; no ad is ever served, so a load ends by reporting a load error
// to the listener on the main thread. c() pauses (reports wait), d() resumes, a() destroys.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.UUID;

public class BaseAdView extends FrameLayout {
    private static final String TAG = "AdView";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable report = this::deliver;
    private AdSize adSize;
    private String adUnitId = "";
    private volatile AdListener listener;
    private LoadAdError pendingError;
    private boolean paused;
    private boolean destroyed;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        adSize = size;
        requestLayout();
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    /** The unit id, or "" when none is set. */
    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener l) {
        listener = l;
    }

    /** Loads an ad for the request: none is served, so the listener hears a load error. */
    public void loadAd(AdRequest request) {
        String id = adUnitId;
        Log.d(TAG, "load unit '" + id + "' " + request);
        ResponseInfo info = new ResponseInfo(UUID.randomUUID().toString());
        LoadAdError error = id.isEmpty()
                ? new LoadAdError(LoadAdError.INVALID_REQUEST, "Ad unit id not set", AdError.DOMAIN, null, info)
                : new LoadAdError(LoadAdError.NO_FILL, "No fill: no ad is served", AdError.DOMAIN, null, info);
        synchronized (this) {
            if (destroyed)
                return;
            pendingError = error;
        }
        main.post(report);
    }

    /** Destroys the view: pending reports are dropped, the listener is let go, loads are ignored. */
    public void a() {
        synchronized (this) {
            destroyed = true;
            pendingError = null;
        }
        main.removeCallbacks(report);
        listener = null;
        removeAllViews();
    }

    /** Pauses: a load result is held until d(). */
    public synchronized void c() {
        paused = true;
    }

    /** Resumes: a held load result is reported. */
    public void d() {
        synchronized (this) {
            paused = false;
            if (pendingError == null)
                return;
        }
        main.post(report);
    }

    private void deliver() {
        LoadAdError error;
        synchronized (this) {
            if (destroyed || paused || pendingError == null)
                return;
            error = pendingError;
            pendingError = null;
        }
        Log.d(TAG, "load failed: " + error);
        AdListener l = listener;
        if (l != null)
            l.c(error);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (adSize == null)
            return;
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(adSize.width * density), widthSpec),
                resolveSize(Math.round(adSize.height * density), heightSpec));
    }
}
