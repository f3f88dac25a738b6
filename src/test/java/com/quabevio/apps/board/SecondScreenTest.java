/*
 * Starts ProxyActivity for a result from the main activity and returns that result to it, checking
 * that it reaches the dispatcher. start records the intent Robolectric captured and builds the
 * second activity from it. returnResult feeds the finished activity's code and data back through
 * the main activity, so it must follow finishWithResult.
 */
package com.quabevio.apps.board;

import static android.app.Activity.*;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import com.quabevio.apps.board.ProxyHelper.ProxyActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SecondScreenTest {
    MainActivity m = Slots.launch();
    ProxyActivity p;
    Intent asked;

    void start() {
        // Request code 7 comes back as the last argument of the result call.
        m.startActivityForResult(new Intent(m, ProxyActivity.class), 7);
        asked = shadowOf(m).getNextStartedActivityForResult().intent;
        p = Robolectric.buildActivity(ProxyActivity.class, asked).setup().get();
    }

    void returnResult() {
        ShadowActivity s = shadowOf(p);
        assertTrue(p.isFinishing());
        // Robolectric does not deliver the result on its own; receiveResult passes the recorded
        // intent so it matches the request with code 7.
        shadowOf(m).receiveResult(asked, s.getResultCode(), s.getResultIntent());
        assertEquals(ProxyHelper.CALL_ID_R, Slots.lastId(m.dispatcher));
    }

    @Test
    public void proxyActivitySetsUpAndItsResultReachesNativeLib() {
        start();
        p.setContentView(R.layout.activity_main);
        assertTrue(p.findViewById(R.id.drawer_layout) instanceof DrawerLayout);
        Toolbar t = new Toolbar(p);
        p.setContentView(t);
        p.setSupportActionBar(t);
        p.setTitle(R.string.app_name);
        assertEquals("Board", t.getTitle());
        p.setTitle("Chess");
        assertEquals("Chess", t.getTitle());
        p.setRequestedOrientation(SCREEN_ORIENTATION_LANDSCAPE);
        assertEquals(SCREEN_ORIENTATION_LANDSCAPE, p.getRequestedOrientation());
        p.setMode(DEFAULT_KEYS_SEARCH_LOCAL);
        assertEquals(DEFAULT_KEYS_SEARCH_LOCAL, shadowOf(p).getDefaultKeymode());
        assertTrue(p.inflateLayout(R.layout.activity_load) instanceof FrameLayout);
        p.inflateMenu(R.menu.main, t.getMenu());
        assertEquals("Board", t.getMenu().getItem(0).getTitle());
        Intent data = new Intent();
        p.finishWithResult(RESULT_OK, data);
        returnResult();
        // The dispatcher gets data, result code and request code, in that order.
        assertArrayEquals(new Object[] {data, RESULT_OK, 7}, Slots.lastArgs(m.dispatcher));
    }

    @Test
    public void aNullResultReturnsOnlyTheCode() {
        start();
        // A null intent is passed on as a null first argument.
        p.finishWithResult(5, null);
        returnResult();
        assertArrayEquals(new Object[] {null, 5, 7}, Slots.lastArgs(m.dispatcher));
    }
}
