// Stand-in for AndroidX's PagerAdapter (library not available here): what a pager (b_2) asks
// for its pages. e is the page count, j instantiates the page at a position inside the
// container (adding its view there) and returns its key, b destroys it, k tells whether a view
// belongs to a key.
package o1;

import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {
    public abstract int e();

    public abstract boolean k(View view, Object key);

    public abstract Object j(ViewGroup container, int position);

    public abstract void b(ViewGroup container, int position, Object key);
}
