// Stand-in for AndroidX's ArraySet (library not available here): a Set kept in the framework's
// android.util.ArraySet.
package p;

import android.util.ArraySet;

import java.util.AbstractSet;
import java.util.Iterator;

public class c_2<E> extends AbstractSet<E> {
    private final ArraySet<E> items = new ArraySet<>();

    @Override
    public boolean add(E item) {
        return items.add(item);
    }

    @Override
    public Iterator<E> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
