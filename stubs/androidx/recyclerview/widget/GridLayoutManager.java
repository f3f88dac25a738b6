// Stand-in for AndroidX's GridLayoutManager (library not available here): a layout manager that
// places a RecyclerView's item views in rows of a fixed number of equal-width columns.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    private final int columnCount;

    public GridLayoutManager(Context context, int columnCount) {
        this.columnCount = columnCount;
    }

    @Override
    int columns() {
        return columnCount;
    }
}
