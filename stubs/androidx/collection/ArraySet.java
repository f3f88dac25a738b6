// Stand-in for AndroidX's ArraySet (library not available here): a Set kept in the framework's
// android.util.ArraySet.
package androidx.collection;

import java.util.AbstractSet;
import java.util.Iterator;

public class ArraySet<E> extends AbstractSet<E> {
    private final android.util.ArraySet<E> items = new android.util.ArraySet<>();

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
