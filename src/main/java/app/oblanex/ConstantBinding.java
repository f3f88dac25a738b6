/*
 * Binding whose supplier makes a CopyOnWriteArraySet of listeners, so the set can be iterated
 * while other threads add or remove listeners, without a lock.
 */
package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The set of state listeners. */
public final class ConstantBinding extends inject.Binding<Set<AssetPackStateUpdateListener>> {
    public static final ConstantBinding instance = new ConstantBinding();

    private ConstantBinding() {
        super(CopyOnWriteArraySet::new);
    }
}
