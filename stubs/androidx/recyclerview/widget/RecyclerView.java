// Stand-in for AndroidX's RecyclerView (library not available here): a ViewGroup that makes and
// binds one view holder per adapter item, lets its layout manager place them in a column or a grid,
// follows the adapter's change notices, scrolls to a position and hands touches to an attached
// item touch helper. No views are recycled.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    // The holders in layout order; the index of each is its adapter position.
    final List<ViewHolder> holders = new ArrayList<>();
    ItemTouchHelper touchHelper;
    private Adapter adapter;
    private LayoutManager manager;
    private boolean building;
    private boolean dirty;
    private int contentHeight;
    private int pendingScroll = -1;

    public RecyclerView(Context context) {
        super(context);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null)
            this.adapter.lists.remove(this);
        this.adapter = adapter;
        if (adapter != null)
            adapter.lists.add(this);
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager manager) {
        this.manager = manager;
        rebuild();
    }

    /** The adapter position of a child view, or -1. */
    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? -1 : holder.position;
    }

    /** The position of a child view at the last layout, or -1. */
    public int getChildLayoutPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? -1 : holder.layoutPosition;
    }

    /** The holder of a child view, or null. */
    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder holder : holders)
            if (holder.itemView == child)
                return holder;
        return null;
    }

    /** The holder showing the item at an adapter position, or null. */
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        for (ViewHolder holder : holders)
            if (holder.position == position)
                return holder;
        return null;
    }

    /** The holder that was at a position at the last layout, or null. */
    public ViewHolder findViewHolderForLayoutPosition(int position) {
        for (ViewHolder holder : holders)
            if (holder.layoutPosition == position)
                return holder;
        return null;
    }

    /** Scrolls so that the item at a position is visible (now if laid out, else at the next layout). */
    public void scrollToPosition(int position) {
        pendingScroll = position;
        if (getHeight() > 0 && !isLayoutRequested())
            scrollToPending();
        else
            requestLayout();
    }

    /** The holder whose laid-out box holds a point given in this view's coordinates, or null. */
    ViewHolder holderUnder(float x, float y) {
        float px = x + getScrollX(), py = y + getScrollY();
        for (ViewHolder holder : holders) {
            View v = holder.itemView;
            if (px >= v.getLeft() && px < v.getRight() && py >= v.getTop() && py < v.getBottom())
                return holder;
        }
        return null;
    }

    /** Drops every holder and makes one per adapter item: created, bound, added as a child. */
    void rebuild() {
        if (building) {
            dirty = true;
            requestLayout();
            return;
        }
        building = true;
        try {
            dirty = false;
            removeAllViewsInLayout();
            holders.clear();
            int count = adapter == null || manager == null ? 0 : adapter.e();
            for (int i = 0; i < count; i++) {
                ViewHolder holder = adapter.x(this, adapter.g(i));
                holder.position = i;
                holder.layoutPosition = i;
                holders.add(holder);
                adapter.v(holder, i);
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                addViewInLayout(holder.itemView, -1, params != null ? params : generateDefaultLayoutParams(), true);
            }
        } finally {
            building = false;
        }
        requestLayout();
        invalidate();
    }

    /** Rebinds the holders of changed items in place. */
    void itemsChanged(int start, int count) {
        if (building || dirty) {
            rebuild();
            return;
        }
        for (int i = start; i < start + count && i < holders.size(); i++)
            if (i >= 0)
                adapter.v(holders.get(i), i);
        requestLayout();
        invalidate();
    }

    /** Moves one item's holder to another position, keeping it. */
    void itemMoved(int from, int to) {
        if (building || dirty || from < 0 || to < 0 || from >= holders.size() || to >= holders.size()) {
            rebuild();
            return;
        }
        holders.add(to, holders.remove(from));
        for (int i = 0; i < holders.size(); i++)
            holders.get(i).position = i;
        requestLayout();
        invalidate();
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (dirty)
            rebuild();
        int width = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED
                ? getSuggestedMinimumWidth() : MeasureSpec.getSize(widthSpec);
        int inner = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int content = manager == null ? 0 : manager.fill(this, getPaddingLeft(), getPaddingTop(), inner, false);
        setMeasuredDimension(width, resolveSize(content + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int inner = Math.max(0, r - l - getPaddingLeft() - getPaddingRight());
        contentHeight = manager == null ? 0 : manager.fill(this, getPaddingLeft(), getPaddingTop(), inner, true);
        for (ViewHolder holder : holders)
            holder.layoutPosition = holder.position;
        if (pendingScroll >= 0)
            scrollToPending();
        else
            scrollTo(0, clampScroll(getScrollY()));
    }

    private int clampScroll(int y) {
        int max = Math.max(0, contentHeight + getPaddingTop() + getPaddingBottom() - getHeight());
        return Math.max(0, Math.min(y, max));
    }

    private void scrollToPending() {
        int position = pendingScroll;
        pendingScroll = -1;
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder == null)
            return;
        int y = getScrollY();
        int top = holder.itemView.getTop() - getPaddingTop();
        int bottom = holder.itemView.getBottom() + getPaddingBottom() - getHeight();
        if (top < y)
            y = top;
        else if (bottom > y)
            y = bottom;
        scrollTo(0, clampScroll(y));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return touchHelper != null && touchHelper.onTouch(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchHelper == null)
            return super.onTouchEvent(event);
        touchHelper.onTouch(event);
        return true;
    }

    /**
     * The adapter: makes, binds and counts the items, and tells its lists of changes. e, x, v and g
     * keep the names that ProxyHelper's ProxyAdapter declares.
     */
    public abstract static class Adapter {
        final List<RecyclerView> lists = new ArrayList<>();
        private boolean stableIds;

        /** The number of items. */
        public abstract int e();

        /** Makes a holder for an item of the given view type. */
        public abstract ViewHolder x(ViewGroup parent, int viewType);

        /** Shows the item at a position in a holder. */
        public abstract void v(ViewHolder holder, int position);

        /** The view type of the item at a position. */
        public int g(int position) {
            return 0;
        }

        /** The stable id of the item at a position; -1 when there is none. */
        public long getItemId(int position) {
            return -1;
        }

        public boolean hasStableIds() {
            return stableIds;
        }

        public void setHasStableIds(boolean hasStableIds) {
            stableIds = hasStableIds;
        }

        private List<RecyclerView> observers() {
            return new ArrayList<>(lists);
        }

        /** Items were added, removed or all changed: the list is made anew. */
        public void notifyDataSetChanged() {
            for (RecyclerView list : observers())
                list.rebuild();
        }

        public void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1);
        }

        public void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public void notifyItemMoved(int fromPosition, int toPosition) {
            for (RecyclerView list : observers())
                list.itemMoved(fromPosition, toPosition);
        }

        public void notifyItemRangeChanged(int start, int count) {
            for (RecyclerView list : observers())
                list.itemsChanged(start, count);
        }

        public void notifyItemRangeChanged(int start, int count, Object payload) {
            notifyItemRangeChanged(start, count);
        }

        public void notifyItemRangeInserted(int start, int count) {
            notifyDataSetChanged();
        }

        public void notifyItemRangeRemoved(int start, int count) {
            notifyDataSetChanged();
        }

        public void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }
    }

    /** The view holder: one item's view and its positions. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int layoutPosition = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** The layout manager: places the holders' views in rows of columns() cells. */
    public abstract static class LayoutManager {
        abstract int columns();

        /**
         * Measures the children for a content width (each cell width / columns wide) and, when
         * place is set, lays them out row by row from (left, top). Returns the content height.
         */
        int fill(RecyclerView list, int left, int top, int width, boolean place) {
            int columns = columns();
            int cell = width / columns;
            int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
            int freeSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int y = top, rowHeight = 0, count = list.holders.size();
            for (int i = 0; i < count; i++) {
                View v = list.holders.get(i).itemView;
                ViewGroup.LayoutParams lp = v.getLayoutParams();
                v.measure(getChildMeasureSpec(cellSpec, 0, lp.width), getChildMeasureSpec(freeSpec, 0, lp.height));
                if (place) {
                    int x = left + (i % columns) * cell;
                    v.layout(x, y, x + v.getMeasuredWidth(), y + v.getMeasuredHeight());
                }
                rowHeight = Math.max(rowHeight, v.getMeasuredHeight());
                if (i % columns == columns - 1 || i == count - 1) {
                    y += rowHeight;
                    rowHeight = 0;
                }
            }
            return y - top;
        }
    }
}
