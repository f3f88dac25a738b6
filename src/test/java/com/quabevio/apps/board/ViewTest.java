/*
 * Drives each custom view through its framework entry points and checks the call each one sends to
 * a fresh dispatcher. The is helper prepends the activity, which each checked call carries first,
 * to the expected arguments. The last test sets int array replies to steer measuring, and a string
 * reply to check that a bad reply falls back to the given specs.
 */
package com.quabevio.apps.board;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static com.quabevio.apps.board.ProxyHelper.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ProxyHelper's custom views: GL surface, view, frame, pager and pager adapter. */
@RunWith(RobolectricTestRunner.class)
public class ViewTest {
    MainActivity a = Slots.launch();
    Object d = a.new Dispatcher();

    static int ex(int size) {
        return makeMeasureSpec(size, EXACTLY);
    }

    void is(Object h, Object id, Object... args) {
        assertEquals(id, Slots.lastId(h));
        Object[] all = new Object[args.length + 1];
        all[0] = a;
        System.arraycopy(args, 0, all, 1, args.length);
        assertArrayEquals(all, Slots.lastArgs(h));
    }

    @Test
    public void glSurfaceView() {
        ProxyGlSurfaceView g = new ProxyGlSurfaceView(d);
        a.setContentView(g);
        g.setRenderer(g);
        g.onSurfaceCreated(null, null);
        is(d, ON_SURFACE_CREATED);
        g.onSurfaceChanged(null, 640, 480);
        // A size of 640 by 480 arrives as height 480, then width 640.
        is(d, ON_SURFACE_CHANGED, 480, 640);
        g.onDrawFrame(null);
        is(d, ON_DRAW_FRAME);
        g.requestRender();
        is(d, ON_REQUEST_RENDER);
        MotionEvent m = MotionEvent.obtain(0, 0, 0, 0, 0, 0);
        assertFalse(g.dispatchTouchEvent(m));
        is(d, ON_TOUCH_EVENT, m);
        KeyEvent k = new KeyEvent(0, KeyEvent.KEYCODE_A);
        g.dispatchKeyEvent(k);
        is(d, ON_KEY_DOWN, k);
        // From here every call gets true, so the touch is reported handled.
        Slots.reply(d, true);
        assertTrue(g.dispatchTouchEvent(m));
        // Replaces the content so the GL view is detached from the window before the test ends.
        a.setContentView(new View(a));
    }

    @Test
    public void viewInFrame() {
        ProxyFrameLayout f = new ProxyFrameLayout(d);
        ProxyView v = new ProxyView(d);
        f.addView(v, 30, 40);
        f.measure(ex(100), ex(100));
        // The child's specs arrive height first: 40, then 30.
        is(d, ON_MEASURE, ex(40), ex(30));
        assertEquals(30, v.getMeasuredWidth());
        f.layout(0, 0, 100, 100);
        is(d, ON_SIZE_CHANGED, 0, 0, 40, 30);
        Canvas c = new Canvas(Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888));
        f.draw(c);
        is(d, ON_DRAW, c);
    }

    @Test
    public void pagerWithAdapter() {
        ProxyViewPager p = new ProxyViewPager(d);
        p.measure(ex(50), ex(60));
        is(d, ON_MEASURE_VIEW_GROUP, ex(60), ex(50));
        assertEquals(60, p.getMeasuredHeight());
        Object h = a.new Dispatcher();
        ProxyPagerAdapter pa = new ProxyPagerAdapter(h);
        // The reply 2 answers every call on h, whatever the adapter asks.
        Slots.reply(h, 2);
        p.setAdapter(pa);
        is(h, INSTANTIATE_ITEM, 0, p);
        p.setCurrentItem(1);
        is(h, INSTANTIATE_ITEM, 1, p);
        assertEquals(1, p.getCurrentItem());
        p.setAdapter(null);
        is(h, DESTROY_ITEM, 2, 1, p);
    }

    @Test
    public void measuringTakesAnIntArrayReplyAndDropsErrors() {
        ProxyView v = new ProxyView(d);
        ProxyViewPager p = new ProxyViewPager(d);
        Slots.reply(d, new int[] {7, 9});
        v.measure(ex(1), ex(1));
        // A ProxyView takes the array as plain sizes, width 7 and height 9, while the pager below
        // needs measure specs in its array.
        assertEquals(9, v.getMeasuredHeight());
        Slots.reply(d, new int[] {ex(7), ex(9)});
        p.measure(ex(1), ex(1));
        assertEquals(9, p.getMeasuredHeight());
        // A reply that is not an int array is ignored, and each view keeps the size its own specs
        // give.
        Slots.reply(d, "x");
        v.measure(ex(5), ex(6));
        p.measure(ex(5), ex(6));
        assertEquals(6, v.getMeasuredHeight());
        assertEquals(5, p.getMeasuredWidth());
    }
}
