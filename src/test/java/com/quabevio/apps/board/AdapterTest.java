/*
 * Robolectric tests that wrap fresh Dispatcher instances in ProxyHelper's listener and runnable
 * adapters. Each adapter is fired from its real host: a view, spinner, dialog, navigation view,
 * tab layout, seek bar, sensor, ads initialisation or asset-pack call. The test then checks the id
 * and arguments that dispatcher last recorded. Hosts that post their callbacks need the main
 * looper idled before the check.
 */
package com.quabevio.apps.board;

import static com.quabevio.apps.board.ProxyHelper.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.*;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.tasks.Task;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** ProxyHelper's listener adapters and runnables, each fired by its host. */
@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    /**
     * is() expects this activity as the first recorded argument of every call.
     */
    MainActivity a = Slots.launch();

    /**
     * A new inner Dispatcher of the activity, so each adapter records into its own object and
     * checks do not see each other's calls.
     */
    Object n() {
        return a.new Dispatcher();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last call of d had this id and {handle, arguments in reverse}; a Class matches an instance. */
    void is(Object d, Object id, Object... args) {
        assertEquals(id, Slots.lastId(d));
        Object[] got = Slots.lastArgs(d);
        // The length check counts one extra slot for the activity handle.
        assertEquals(args.length + 1, got.length);
        assertSame(a, got[0]);
        for (int i = 0; i < args.length; i++)
            if (args[i] instanceof Class) assertTrue(((Class<?>) args[i]).isInstance(got[i + 1]));
            else assertEquals(args[i], got[i + 1]);
    }

    @Test
    public void listenersForwardTheirCallbacks() throws Exception {
        Object c = n(), l = n(), k = n(), s = n(), dc = n(), mc = n(), dm = n(), cn = n(), nv = n(), tb = n(),
                sb = n(), se = n(), or = n(), ad = n(), ps = n(), tc = n();
        View v = new View(a);
        v.setOnClickListener(new ProxyViewClickListener(c));
        v.setOnLongClickListener(new ProxyLongClickListener(l));
        v.performClick();
        is(c, ON_CLICK, v);
        // A true reply makes the long-click adapter return true, which performLongClick then
        // reports.
        Slots.reply(l, true);
        assertTrue(v.performLongClick());
        is(l, ON_LONG_CLICK, v);
        CheckBox box = new CheckBox(a);
        box.setOnCheckedChangeListener(new ProxyCheckedChangeListener(k));
        box.performClick();
        is(k, ON_CHECKED_CHANGED, true, box);

        Spinner sp = new Spinner(a);
        a.setContentView(sp);
        ArrayAdapter<String> items = new ArrayAdapter<>(a, android.R.layout.simple_spinner_item, new ArrayList<>(List.of("x", "y")));
        sp.setAdapter(items);
        // The spinner settles on item 0 before the listener is attached, so the checked call is
        // the move to item 1.
        idle();
        sp.setOnItemSelectedListener(new ProxyItemSelectedListener(s));
        sp.setSelection(1);
        idle();
        // Reversed from onItemSelected(parent, view, position, id): id 1 as a long, position 1,
        // the selected view, then the spinner.
        is(s, ON_ITEM_SELECTED, 1L, 1, sp.getSelectedView(), sp);
        // Emptying the adapter leaves nothing to select, which the spinner reports once the looper
        // runs.
        items.clear();
        idle();
        is(s, ON_NOTHING_SELECTED, sp);

        AlertDialog g = new AlertDialog.Builder(a).setPositiveButton("ok", new ProxyDialogClickListener(dc))
                .setMultiChoiceItems(new String[] {"p", "q"}, null, new ProxyMultiChoiceListener(mc))
                .setOnDismissListener(new ProxyDismissListener(dm)).setOnCancelListener(new ProxyCancelListener(cn)).create();
        g.show();
        shadowOf(g.getListView()).performItemClick(1);
        is(mc, ON_MULTI_CHOICE_CLICK, true, 1, g);
        // The positive button passes which = -1 and dismisses the dialog, so both the click and
        // dismiss adapters fire.
        g.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        is(dc, ON_DIALOG_CLICK, -1, g);
        is(dm, ON_DISMISS, g);
        g.show();
        g.cancel();
        idle();
        is(cn, ON_CANCEL, g);

        NavigationView nav = new NavigationView(a);
        nav.setNavigationItemSelectedListener(new ProxyNavigationListener(nv));
        MenuItem it = nav.getMenu().add(0, 5, 0, "x");
        Slots.reply(nv, true);
        // With a true reply the navigation view treats the item as selected and checks it.
        assertTrue(nav.getMenu().performIdentifierAction(5, 0) && it.isChecked());
        is(nv, ON_NAVIGATION_ITEM_SELECTED, it);
        TabLayout tabs = new TabLayout(a);
        tabs.addTab(tabs.newTab());
        TabLayout.Tab tab = tabs.newTab();
        tabs.addTab(tab);
        tabs.addOnTabSelectedListener(new ProxyTabListener(tb));
        // Clicking the second tab's view selects it; the first tab was selected automatically
        // before the listener was added.
        tabs.getChildAt(1).performClick();
        is(tb, ON_TAB_SELECTED, tab);

        SeekBar bar = new SeekBar(a);
        bar.setOnSeekBarChangeListener(new ProxySeekBarListener(sb));
        // The bar needs a size before it takes touches; a down starts tracking and the up stops
        // it.
        bar.layout(0, 0, 100, 20);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 9, 0));
        is(sb, ON_START_TRACKING, bar);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 9, 0));
        is(sb, ON_STOP_TRACKING, bar);
        bar.setProgress(5);
        is(sb, ON_PROGRESS_CHANGED, false, 5, bar);
        SensorManager sm = a.getSystemService(SensorManager.class);
        shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Sensor acc = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sm.registerListener(new ProxySensorListener(se), acc, 0);
        new ProxyOrientationListener(or).enable();
        SensorEvent e = SensorEventBuilder.newBuilder(acc, new float[] {9.81f, 0, 0}).setTimestamp(1).build();
        shadowOf(sm).sendSensorEventToListeners(e);
        is(se, ON_SENSOR_CHANGED, e);
        // The orientation listener reads the same accelerometer event, and 9.81 along x alone is
        // expected to give 270 degrees.
        is(or, ON_ORIENTATION_CHANGED, 270);

        MobileAds.initialize(a, new ProxyEventListener(ad));
        // Only the type of the initialization status is checked, since the ads library creates
        // that instance.
        is(ad, ON_EVENT_Z, InitializationStatus.class);
        AssetPackManagerWrapper w = new AssetPackManagerWrapper(a);
        w.addStateListener(new ProxyPackStateListener(ps));
        Task<Void> t = w.deletePack("p").addOnCompleteListener(new ProxyCompletionListener<>(tc));
        ((ExecutorService) androidx.activity.m.q.get()).submit(() -> {}).get();
        // The wait on the executor just above lets the delete's queued work run; idling then
        // delivers the state update and completion posted to the main thread.
        idle();
        is(ps, ON_STATE_UPDATED, AssetPackState.class);
        is(tc, ON_COMPLETE, t);
    }

    @Test
    public void runnablesForwardTheirRun() {
        // ds and ids pair by index; each runnable adapter should record its own id with the
        // activity as its only argument.
        Object[] ds = {n(), n(), n(), n()}, ids = {ON_RUN_K, ON_RUN_L, ON_RUN_O, ON_RUN_A};
        Handler h = new Handler(Looper.getMainLooper());
        for (Runnable r : new Runnable[] {new ProxyInitRunnable(ds[0]), new ProxyUpdateRunnable(ds[1]),
                new ProxyTaskRunnable(ds[2]), new ProxyCallbackRunnable(ds[3])})
            h.post(r);
        idle();
        for (int i = 0; i < 4; i++) is(ds[i], ids[i]);
    }
}
