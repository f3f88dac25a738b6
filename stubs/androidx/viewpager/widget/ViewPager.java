// Stand-in for AndroidX's ViewPager (library not available here): a ViewGroup showing one page
// of its adapter at a time. Moving to another page destroys the old page through the
// adapter and instantiates the new one; page-change listeners hear of each new page.
// Pages fill the pager, less its padding.
package androidx.viewpager.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one adapter page at a time, filling the pager less its padding. Unlike AndroidX's
 * ViewPager, which also keeps neighbouring offscreen pages alive (one on each side by default),
 * animates smooth scrolls and follows swipe gestures, this stub holds only the current page,
 * destroys the old page before instantiating the new one, and changes page only through setAdapter
 * or setCurrentItem.
 */
public class ViewPager extends ViewGroup {
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private PagerAdapter adapter;
    private int currentItem;
    private Object currentKey;
    private int currentKeyPosition = -1;

    public ViewPager(Context context) {
        super(context);
    }

    public void setAdapter(PagerAdapter newAdapter) {
        dropPage();
        adapter = newAdapter;
        currentItem = 0;
        populate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    // Set the current item (smoothly or not: the move is immediate here).
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null) {
            return;
        }
        int count = adapter.e();
        if (count <= 0) {
            return;
        }
        int target = Math.max(0, Math.min(item, count - 1));
        boolean changed = target != currentItem;
        currentItem = target;
        populate();
        if (changed) {
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageSelected(target);
            }
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    private void populate() {
        if (adapter == null || adapter.e() <= 0) {
            return;
        }
        if (currentKey != null && currentKeyPosition == currentItem) {
            return;
        }
        dropPage();
        currentKey = adapter.j(this, currentItem);
        currentKeyPosition = currentItem;
        requestLayout();
    }

    private void dropPage() {
        if (adapter != null && currentKey != null) {
            adapter.b(this, currentKeyPosition, currentKey);
        }
        currentKey = null;
        currentKeyPosition = -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(
                Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(
                Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != GONE) {
                child.measure(childWidth, childHeight);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != GONE) {
                child.layout(getPaddingLeft(), getPaddingTop(),
                        getPaddingLeft() + child.getMeasuredWidth(),
                        getPaddingTop() + child.getMeasuredHeight());
            }
        }
    }
}
