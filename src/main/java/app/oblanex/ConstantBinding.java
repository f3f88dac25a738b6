package app.oblanex;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The set of state listeners. */
public final class ConstantBinding extends inject.Binding<Set<e5.f_2>> {
    public static final ConstantBinding alternate = new ConstantBinding();

    private ConstantBinding() {
        super(CopyOnWriteArraySet::new);
    }
}
