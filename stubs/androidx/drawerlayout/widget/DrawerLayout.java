// Stand-in for AndroidX's DrawerLayout (library not available here): a FrameLayout keeping an
// open state and a lock mode per edge (gravity START 8388611 or END 8388613, LEFT/RIGHT too).
// A child whose layout gravity names an edge is that edge's drawer: shown while it is open,
// hidden while closed. Each edge's lock mode (locked closed or locked open) holds its drawer
// in that state; drawer listeners are told on open and close.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;
    public static final int LOCK_MODE_LOCKED_OPEN = 2;

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private final List<DrawerListener> listeners = new ArrayList<>();
    private boolean leftOpen;
    private boolean rightOpen;
    private int leftLockMode = LOCK_MODE_UNLOCKED;
    private int rightLockMode = LOCK_MODE_UNLOCKED;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDrawerListener(DrawerListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public boolean isDrawerOpen(int gravity) {
        return isLeft(gravity) ? leftOpen : rightOpen;
    }

    public void openDrawer(int gravity) {
        setOpen(isLeft(gravity), true);
    }

    public void closeDrawer(int gravity) {
        setOpen(isLeft(gravity), false);
    }

    public int getDrawerLockMode(int gravity) {
        return isLeft(gravity) ? leftLockMode : rightLockMode;
    }

    // Set the lock mode of one edge; a locked edge is moved to its locked state.
    public void setDrawerLockMode(int lockMode, int gravity) {
        boolean left = isLeft(gravity);
        if (left) {
            leftLockMode = lockMode;
        } else {
            rightLockMode = lockMode;
        }
        if (lockMode == LOCK_MODE_LOCKED_CLOSED) {
            setOpen(left, false);
        } else if (lockMode == LOCK_MODE_LOCKED_OPEN) {
            setOpen(left, true);
        }
    }

    // Set the lock mode of both edges.
    public void setDrawerLockMode(int lockMode) {
        setDrawerLockMode(lockMode, Gravity.LEFT);
        setDrawerLockMode(lockMode, Gravity.RIGHT);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        int edge = edgeOf(child);
        if (edge != 0) {
            child.setVisibility(isDrawerOpen(edge) ? VISIBLE : GONE);
        }
    }

    private void setOpen(boolean left, boolean open) {
        if ((left ? leftOpen : rightOpen) == open) {
            return;
        }
        if (left) {
            leftOpen = open;
        } else {
            rightOpen = open;
        }
        View drawer = findDrawer(left);
        if (drawer != null) {
            drawer.setVisibility(open ? VISIBLE : GONE);
        }
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            if (open) {
                listener.onDrawerOpened(drawer);
            } else {
                listener.onDrawerClosed(drawer);
            }
        }
    }

    private View findDrawer(boolean left) {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            int edge = edgeOf(child);
            if (edge != 0 && isLeft(edge) == left) {
                return child;
            }
        }
        return null;
    }

    // The child's edge (LEFT or RIGHT), or 0 when its layout gravity names none.
    private int edgeOf(View child) {
        if (!(child.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return 0;
        }
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        int horizontal = absolute(gravity);
        return horizontal == Gravity.LEFT || horizontal == Gravity.RIGHT ? horizontal : 0;
    }

    private boolean isLeft(int gravity) {
        return absolute(gravity) == Gravity.LEFT;
    }

    private int absolute(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK;
    }
}
