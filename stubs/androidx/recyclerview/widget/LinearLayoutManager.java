// Stand-in for AndroidX's LinearLayoutManager (library not available here): a layout manager that
// stacks a RecyclerView's item views in one column, each as wide as the list.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }

    @Override
    int columns() {
        return 1;
    }
}
