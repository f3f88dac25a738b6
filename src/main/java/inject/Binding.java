package inject;

/** A binding: a ref whose get() builds its product from the refs captured by the maker. */
public class Binding<T> implements ProviderRef<T> {
    private final ProviderRef<T> maker;

    protected Binding(ProviderRef<T> maker) {
        this.maker = maker;
    }

    @Override
    public final T get() {
        return maker.get();
    }
}
