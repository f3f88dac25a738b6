/*
 * Robolectric tests of AdsInitializer and AdLoader. Initialising logs under the Ads tag, and the
 * settings set the global ad volume and mute state. A load through ProxyAdListener reaches the
 * activity's dispatcher with a no-fill error. The tests also check which inputs start no load and
 * how keyword and location targeting shape the request.
 */
package com.quabevio.apps.board;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.quabevio.apps.board.ProxyHelper.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    MainActivity m = Slots.launch();
    Object d = m.dispatcher;

    @Test
    public void initialiseSettingsAndALoadFailureReachNativeLib() {
        new AdsInitializer(m);
        assertFalse(ShadowLog.getLogsForTag("Ads").isEmpty());
        AdsInitializer s = new AdsInitializer(null);
        s.applySetting(0.5f);
        s.applySetting(true);
        assertEquals(0.5f, MobileAds.getVolume(), 0);
        assertTrue(MobileAds.isMuted());
        AdView v = new AdView(m);
        v.setAdUnitId("unit");
        new AdLoader(new ProxyAdListener(d), v);
        shadowOf(getMainLooper()).idle();
        assertEquals(ProxyHelper.ON_AD_EVENT_T, Slots.lastId(d));
        assertSame(m, Slots.lastArgs(d)[0]);
        // The load error arrives as the second argument, after the activity, and must carry the
        // no-fill code.
        assertEquals(LoadAdError.NO_FILL, ((LoadAdError) Slots.lastArgs(d)[1]).getCode());
    }

    @Test
    public void emptyUnitIdOrContextLoadsNothingAndStringOrLocationTargets() {
        new AdLoader(new ProxyAdListener(d), new AdView(m));
        new AdLoader(new ProxyAdListener(d), m);
        shadowOf(getMainLooper()).idle();
        // Neither a view without a unit id nor a bare context led to a call, so the last id stays
        // 0.
        assertEquals(0, Slots.lastId(d));
        Location at = new Location("gps");
        AdLoader l = new AdLoader(new ProxyAdListener(d), null);
        l.loadAd("chess");
        l.loadAd(at);
        // With a null context, the string and location calls only shape the request that build()
        // renders.
        assertEquals("request keywords=[chess] location=" + at, l.build().toString());
        AdView v = new AdView(m);
        v.setAdUnitId("unit");
        l.loadAd(v);
        shadowOf(getMainLooper()).idle();
        assertEquals(ProxyHelper.ON_AD_EVENT_T, Slots.lastId(d));
    }
}
