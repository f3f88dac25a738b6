package inject;

public final class ProviderFactory {
    private ProviderFactory() {}

    /** A ref that makes its product on the first get() and then always hands out that one instance. */
    public static <T> ProviderRef<T> memoize(ProviderRef<T> ref) {
        return new ProviderRef<T>() {
            private volatile T value;

            @Override
            public T get() {
                T v = value;
                if (v == null) {
                    synchronized (this) {
                        v = value;
                        if (v == null) value = v = ref.get();
                    }
                }
                return v;
            }
        };
    }
}
