package inject;

/** A ref whose delegate is filled once, after the refs that take the cell have been made. */
public final class ProviderCell<T> implements ProviderRef<T> {
    public ProviderRef<T> delegate;

    @Override
    public T get() {
        if (delegate == null) throw new IllegalStateException("Cell not filled yet");
        return delegate.get();
    }
}
