/*
 * Builds dialogs and a drawer toggle through the ProxyHelper classes under Robolectric and checks
 * what reaches the activity's dispatcher. Each dialog test goes through shown, which idles the
 * main looper so posted work has run. It then reads the dispatcher's record: Slots.lastArgs for
 * the newest call, and ids for the newest ids in arrival order. The drawer test needs no
 * dispatcher; it clicks the toolbar's navigation button and reads the drawer state and the
 * button's description.
 */
package com.quabevio.apps.board;

import static android.content.DialogInterface.*;
import static android.os.Looper.getMainLooper;
import static com.quabevio.apps.board.ProxyHelper.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * Both fields are made fresh for each test method, so every test starts from a newly launched
     * activity and its own call record.
     */
    MainActivity m = Slots.launch();
    Object d = m.dispatcher;

    AlertDialog shown(androidx.appcompat.app.AlertDialog.Builder b) {
        b.create().show();
        shadowOf(getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Returns the ids of the last n calls, oldest first. Ids sit from slot 3 on, one per call, so
     * with 5 calls and n = 2 it copies slots 6 and 7, the fourth and fifth ids.
     */
    Object[] ids(int n) {
        int c = Slots.calls(d);
        return java.util.Arrays.copyOfRange(Slots.of(d), 3 + c - n, 3 + c);
    }

    @Test
    public void alertBuilderShowsItsPartsAndButtonsDismissAndCancelReachNativeLib() {
        View v = new View(m);
        AlertDialog a = shown(new ProxyAlertBuilder(m, R.string.app_name, R.drawable.ic_dialog_new, v,
                new ProxyDismissListener(d), new ProxyCancelListener(d))
                .setThreeButtons(R.string.app_name, 0, R.string.message_ellipsis, new ProxyDialogClickListener(d)));
        ShadowAlertDialog s = shadowOf(a);
        assertEquals("Board", s.getTitle());
        assertEquals(R.drawable.ic_dialog_new, s.getIconId());
        assertSame(v, s.getView());
        // A zero text id leaves the negative button hidden.
        assertEquals(View.GONE, a.getButton(BUTTON_NEGATIVE).getVisibility());
        a.getButton(BUTTON_NEUTRAL).performClick();
        // Runs only one queued task, so the last arguments are still the click's; the idle below
        // then lets the dismiss that follows the click arrive.
        shadowOf(getMainLooper()).runOneTask();
        assertArrayEquals(new Object[] {m, BUTTON_NEUTRAL, a}, Slots.lastArgs(d));
        shadowOf(getMainLooper()).idle();
        assertArrayEquals(new Object[] {ON_DIALOG_CLICK, ON_DISMISS}, ids(2));
        a.show();
        a.cancel();
        shadowOf(getMainLooper()).idle();
        assertArrayEquals(new Object[] {ON_CANCEL, ON_DISMISS}, ids(2));
    }

    @Test
    public void twoButtonsLeaveAZeroTextOutAndDialogBuilderSetsTheIcon() {
        AlertDialog a = shown(new ProxyAlertBuilder(m, 0, 0, null)
                .setTwoButtons(0, R.string.app_name, new ProxyDialogClickListener(d)));
        assertEquals(View.GONE, a.getButton(BUTTON_POSITIVE).getVisibility());
        a.getButton(BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertArrayEquals(new Object[] {m, BUTTON_NEGATIVE, a}, Slots.lastArgs(d));
        a = shown(new ProxyDialogBuilder(m, R.drawable.ic_dialog_about));
        assertEquals(R.drawable.ic_dialog_about, shadowOf(a).getIconId());
    }

    @Test
    public void drawerToggleOpensAndClosesTheDrawerFromTheToolbar() {
        DrawerLayout l = new DrawerLayout(m);
        Toolbar t = new Toolbar(m);
        ProxyDrawerToggle g = new ProxyDrawerToggle(m, l, t, R.string.app_name, R.string.message_ellipsis);
        l.addDrawerListener(g);
        g.syncState();
        t.getChildAt(0).performClick();
        assertTrue(l.isDrawerOpen(Gravity.START));
        assertEquals("…", t.getNavigationContentDescription());
        t.getChildAt(0).performClick();
        assertFalse(l.isDrawerOpen(Gravity.START));
        assertEquals("Board", t.getNavigationContentDescription());
    }
}
