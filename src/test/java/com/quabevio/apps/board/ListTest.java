/*
 * Exercises ExtendedRecyclerView under Robolectric at a fixed size of 90 by 100 pixels: show sets
 * an adapter and column count, measures and lays out, and hands back the second child. Calls from
 * the Proxy classes go to a dispatcher of their own, whose last id and arguments the is helper
 * checks, and Slots.reply steers what the callbacks get back. Touch tests feed whole gestures
 * through drag.
 */
package com.quabevio.apps.board;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static com.quabevio.apps.board.ProxyHelper.*;
import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ExtendedRecyclerView with ProxyAdapter, ProxyViewHolder rows and ProxyItemTouchCallback. */
@RunWith(RobolectricTestRunner.class)
public class ListTest {
    MainActivity a = Slots.launch();
    /**
     * A separate dispatcher, so its record holds only this test's calls and not the activity's
     * own.
     */
    Object d = a.new Dispatcher();
    ExtendedRecyclerView l = new ExtendedRecyclerView(a);
    int binds;
    /** Three rows 50 px high, as ProxyAdapter can't make them while one reply serves every call. */
    RecyclerView.Adapter rows = new RecyclerView.Adapter() {
        public int e() {
            return 3;
        }

        public RecyclerView.ViewHolder x(ViewGroup parent, int type) {
            View v = new View(a);
            v.setLayoutParams(new ViewGroup.LayoutParams(-1, 50));
            return new ProxyViewHolder(v);
        }

        public void v(RecyclerView.ViewHolder holder, int position) {
            binds++;
        }
    };

    /**
     * The 100-pixel height fits rows 0 and 1 at 50 each, so child 1 exists. With 3 columns each
     * cell is 90 / 3 = 30 wide, so child 1 starts at 30.
     */
    View show(Object adapter, int columns) {
        l.setAdapterAndLayout(adapter, null, columns);
        l.measure(makeMeasureSpec(90, EXACTLY), makeMeasureSpec(100, EXACTLY));
        l.layout(0, 0, 90, 100);
        return l.getChildAt(1);
    }

    /**
     * One down, one move and one up event, with no steps between the two points.
     */
    void drag(float x, float y, float x2, float y2) {
        l.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        l.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x2, y2, 0));
        l.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    void is(Object id, Object... args) {
        assertEquals(id, Slots.lastId(d));
        assertArrayEquals(args, Slots.lastArgs(d));
    }

    @Test
    public void proxyAdapterCountsFromTheHandler() {
        show(new ProxyAdapter(d), 3);
        is(GET_ITEM_COUNT, a);
        Slots.reply(d, 4);
        assertEquals(4, l.adapterAccess(null, null, true));
        assertEquals(true, l.adapterAccess(null, null, null));
        Slots.reply(d, new ProxyViewHolder(l));
        assertEquals(0, l.adapterAccess(0, null, null));
    }

    @Test
    public void rowsInGridOrListFollowUpdates() {
        assertEquals(30, show(rows, 3).getLeft());
        View r = show(rows, 1);
        assertEquals(50, r.getTop());
        binds = 0;
        // Binds are counted from zero, so this update must bind exactly two rows.
        l.dispatchAdapterUpdate(17, 2, 0);
        assertEquals(2, binds);
        l.dispatchAdapterUpdate(19, 1, 0);
        assertEquals(0, l.viewAccess(r, null, true));
        assertEquals(1, l.viewAccess(r, 0, false));
        assertSame(r, l.viewAccess(r, null, false));
        assertSame(r, ((RecyclerView.ViewHolder) l.viewAccess(null, 0, true)).itemView);
        assertSame(r, ((RecyclerView.ViewHolder) l.viewAccess(null, 1, false)).itemView);
        l.dispatchAdapterUpdate(20, 0, 0);
        assertNotSame(r, l.getChildAt(1));
    }

    @Test
    public void itemTouchCallbackDecidesSwipeAndMove() {
        show(rows, 1);
        ProxyItemTouchCallback cb = new ProxyItemTouchCallback(d);
        Object helper = l.attachHelper(cb, null, true);
        assertTrue(helper instanceof ItemTouchHelper);
        l.attachHelper(cb, ItemTouchHelper.DOWN, true);
        RecyclerView.ViewHolder h0 = l.getChildViewHolder(l.getChildAt(0)), h1 = l.getChildViewHolder(l.getChildAt(1));
        // A horizontal drag inside row 0, which spans y 0 to 50; with the default reply the last
        // call is the flags query, not a swipe.
        drag(10, 25, 70, 25);
        is(GET_SWIPE_FLAGS, a, h0, l);
        Slots.reply(d, ItemTouchHelper.RIGHT);
        drag(10, 25, 70, 25);
        is(ON_SWIPED, a, ItemTouchHelper.RIGHT, h0);
        Slots.reply(d, null);
        // Reply null restores the default replies. The vertical drag runs from row 0 at y 25 into
        // row 1 at y 75, so the move call names both holders.
        drag(10, 25, 10, 75);
        is(ON_MOVE, a, h1, h0, l);
        l.attachHelper(helper, null, null);
        int calls = Slots.calls(d);
        drag(10, 25, 10, 75);
        assertEquals(calls, Slots.calls(d));
    }
}
