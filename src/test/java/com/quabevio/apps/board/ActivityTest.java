/*
 * Robolectric tests that drive MainActivity through lifecycle changes, the options menu, a menu
 * click and back-key events. After each step they check the id and arguments of the last call that
 * Slots reports for the activity's dispatcher. trueReplySkipsSuper sets a true reply on the
 * dispatcher and expects the menu click to report handled and the back key not to finish the
 * activity.
 */
package com.quabevio.apps.board;

import static com.quabevio.apps.board.ProxyHelper.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManagerGlobal;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** MainActivity's lifecycle, menu, key and back callbacks reach native-lib. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTest {
    /**
     * JUnit makes a new test instance for each test, so each test starts from a freshly set-up
     * activity.
     */
    ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity a = c.get();
    Object d = a.dispatcher;
    KeyEvent down = new KeyEvent(0, KeyEvent.KEYCODE_BACK), up = new KeyEvent(1, KeyEvent.KEYCODE_BACK);

    /**
     * Calling it with no args expects null recorded arguments, not an empty array.
     */
    void is(Object id, Object... args) {
        assertEquals(id, Slots.lastId(d));
        assertArrayEquals(args.length == 0 ? null : args, Slots.lastArgs(d));
    }

    @Test
    public void lifecycle() {
        c.pause().stop().restart().resume();
        Bundle b = new Bundle();
        c.saveInstanceState(b);
        is(CALL_ID_E, b);
        Configuration f = new Configuration(a.getResources().getConfiguration());
        f.orientation = Configuration.ORIENTATION_LANDSCAPE;
        c.configurationChange(f);
        is(CALL_ID_K, f);
        Intent i = new Intent(), r = new Intent();
        a.startActivityForResult(i, 7);
        shadowOf(a).receiveResult(i, -1, r);
        is(CALL_ID_R, r, -1, 7);
        c.pause().stop().destroy();
        is(CALL_ID_A);
        // The list is read from index 3 of Slots.of(d), taking Slots.calls(d) entries. It must
        // therefore hold exactly that many ids, in call order, across setup and this test.
        assertEquals(Arrays.asList(CALL_ID_B, CALL_ID_G, CALL_ID_I, CALL_ID_J, CALL_ID_F, CALL_ID_H, CALL_ID_G,
                CALL_ID_I, CALL_ID_E, CALL_ID_K, CALL_ID_R, CALL_ID_J, CALL_ID_F, CALL_ID_A),
                Arrays.asList(Slots.of(d)).subList(3, 3 + Slots.calls(d)));
    }

    @Test
    public void optionsMenu() {
        a.openOptionsMenu();
        // The first open records the menu it passes. Once an item is added, the second open must
        // record the same menu and show a second window root.
        Menu m = (Menu) Slots.lastArgs(d)[0];
        m.add("x");
        a.openOptionsMenu();
        is(CALL_ID_M, m);
        assertEquals(2, WindowManagerGlobal.getInstance().getViewRootNames().length);
        // There is no item 5, so clickMenuItem returns false, yet the dispatcher still gets a
        // MenuItem with id 5.
        assertFalse(shadowOf(a).clickMenuItem(5));
        assertEquals(5, ((MenuItem) Slots.lastArgs(d)[0]).getItemId());
        assertEquals(CALL_ID_N, Slots.lastId(d));
    }

    @Test
    public void backKeyFinishes() {
        a.dispatchKeyEvent(down);
        is(CALL_ID_Q, down);
        a.dispatchKeyEvent(up);
        is(CALL_ID_P);
        assertTrue(a.isFinishing());
    }

    @Test
    public void trueReplySkipsSuper() {
        Slots.reply(d, true);
        assertTrue(shadowOf(a).clickMenuItem(5));
        a.dispatchKeyEvent(down);
        a.dispatchKeyEvent(up);
        is(CALL_ID_Q, down);
        Slots.reply(d, null);
        a.dispatchKeyEvent(down);
        Slots.reply(d, true);
        a.dispatchKeyEvent(up);
        is(CALL_ID_P);
        assertFalse(a.isFinishing());
    }
}
