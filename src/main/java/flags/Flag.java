package flags;

/**
 * A flag with a default value.
 */
public final class Flag<T> {
    private final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public T defaultValue() {
        return defaultValue;
    }
}
