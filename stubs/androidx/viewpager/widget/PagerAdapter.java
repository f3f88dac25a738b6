// Stand-in for AndroidX's PagerAdapter (library not available here): what a ViewPager asks for
// its pages. e is the page count, j instantiates the page at a position inside the
// container (adding its view there) and returns its key, b destroys it, k tells whether a view
// belongs to a key. These names stay: ProxyHelper's ProxyPagerAdapter declares them.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int e();

    public abstract boolean k(View view, Object key);

    public abstract Object j(ViewGroup container, int position);

    public abstract void b(ViewGroup container, int position, Object key);
}
