// Stand-in for AndroidX's ItemTouchHelper (library not available here): attached to a RecyclerView,
// it watches touches on its rows. A horizontal drag of a row past half its width swipes it, a
// vertical drag of a row onto another row moves it, each where the callback's flags allow.
package androidx.recyclerview.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class ItemTouchHelper {
    public static final int UP = 1, DOWN = 2, LEFT = 4, RIGHT = 8, START = 16, END = 32;
    private static final int IDLE = 0, SWIPING = 1, DRAGGING = 2;

    private final Callback callback;
    private RecyclerView list;
    private RecyclerView.ViewHolder touched;
    private RecyclerView.ViewHolder lastTarget;
    private float downX, downY;
    private int state = IDLE;

    public ItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    /** Attaches this helper to a list (replacing the list's former helper); null detaches it. */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == list)
            return;
        if (list != null) {
            end();
            if (list.touchHelper == this)
                list.touchHelper = null;
        }
        list = recyclerView;
        if (recyclerView != null) {
            if (recyclerView.touchHelper != null)
                recyclerView.touchHelper.attachToRecyclerView(null);
            recyclerView.touchHelper = this;
        }
    }

    /** Follows one touch event of the list; true while a swipe or drag owns the gesture. */
    boolean onTouch(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                end();
                touched = list.holderUnder(x, y);
                downX = x;
                downY = y;
                return false;
            case MotionEvent.ACTION_MOVE:
                follow(x, y);
                return state != IDLE;
            case MotionEvent.ACTION_UP:
                follow(x, y);
                boolean owned = state != IDLE;
                if (state == SWIPING)
                    finishSwipe(x - downX);
                end();
                return owned;
            case MotionEvent.ACTION_CANCEL:
                if (touched != null)
                    touched.itemView.setTranslationX(0);
                end();
                return false;
            default:
                return state != IDLE;
        }
    }

    private void follow(float x, float y) {
        if (touched == null)
            return;
        float dx = x - downX, dy = y - downY;
        if (state == IDLE)
            state = start(dx, dy);
        if (state == SWIPING) {
            touched.itemView.setTranslationX(dx);
        } else if (state == DRAGGING) {
            touched.itemView.setTranslationY(dy);
            dragOver(x, y);
        }
    }

    private int start(float dx, float dy) {
        int slop = ViewConfiguration.get(list.getContext()).getScaledTouchSlop();
        if (Math.abs(dx) > slop && Math.abs(dx) > Math.abs(dy)) {
            if (swipeDirection(dx) != 0)
                return SWIPING;
        } else if (Math.abs(dy) > slop) {
            if ((callback.E(list, touched) & (dy < 0 ? UP : DOWN)) != 0)
                return DRAGGING;
        }
        return IDLE;
    }

    /** The swipe direction that the callback's swipe flags allow for a drag by dx, or 0. */
    private int swipeDirection(float dx) {
        int flags = callback.F(list, touched);
        boolean rtl = list.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int absolute = dx > 0 ? RIGHT : LEFT;
        int relative = (dx > 0) != rtl ? END : START;
        if ((flags & absolute) != 0)
            return absolute;
        if ((flags & relative) != 0)
            return relative;
        return 0;
    }

    /** A dragged row over another row asks the callback to move it there, once per target. */
    private void dragOver(float x, float y) {
        RecyclerView.ViewHolder target = list.holderUnder(x, y);
        if (target == touched)
            lastTarget = null;
        if (target == null || target == touched || target == lastTarget)
            return;
        lastTarget = target;
        int direction = target.position < touched.position ? UP : DOWN;
        if ((callback.E(list, touched) & direction) != 0)
            callback.A(list, touched, target);
    }

    private void finishSwipe(float dx) {
        View row = touched.itemView;
        int direction = swipeDirection(dx);
        if (direction != 0 && Math.abs(dx) > row.getWidth() / 2f) {
            row.setTranslationX(dx > 0 ? row.getWidth() : -row.getWidth());
            callback.D(touched, direction);
        } else {
            row.setTranslationX(0);
        }
    }

    /** Ends the gesture: a dragged row goes back to its place. */
    private void end() {
        if (touched != null && state == DRAGGING)
            touched.itemView.setTranslationY(0);
        touched = null;
        lastTarget = null;
        state = IDLE;
    }

    /**
     * The callback: which directions a row may be dragged and swiped in, and what they do. E, F, A
     * and D, and the simple callback's G and H, keep the names that ProxyHelper's
     * ProxyItemTouchCallback declares.
     */
    public abstract static class Callback {
        /** The directions a row may be dragged in. */
        public abstract int E(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        /** The directions a row may be swiped in. */
        public abstract int F(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        /** A dragged row is over target: true when the callback moved it there. */
        public abstract boolean A(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

        /** A row was swiped away in a direction. */
        public abstract void D(RecyclerView.ViewHolder viewHolder, int direction);
    }

    /** The simple callback: the same drag and swipe directions for every row. */
    public abstract static class SimpleCallback extends Callback {
        private int dragDirs;
        private int swipeDirs;

        public SimpleCallback(int dragDirs, int swipeDirs) {
            this.dragDirs = dragDirs;
            this.swipeDirs = swipeDirs;
        }

        @Override
        public int E(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return dragDirs;
        }

        @Override
        public int F(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return swipeDirs;
        }

        public void G(int defaultDragDirs) {
            dragDirs = defaultDragDirs;
        }

        public void H(int defaultSwipeDirs) {
            swipeDirs = defaultSwipeDirs;
        }
    }
}
