/*
 * Holds a flag's name and default value, both fixed at construction and never changed;
 * Flags.longFlag is one, with a default of 0L.
 */
package flags;

/**
 * A named flag with a default value.
 */
public final class Flag<T> {
    private final String name;
    private final T defaultValue;

    public Flag(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String name() {
        return name;
    }

    public T defaultValue() {
        return defaultValue;
    }
}
