package inject;

/** Hands out one product of the asset-pack graph. */
public interface ProviderRef<T> {
    T get();
}
