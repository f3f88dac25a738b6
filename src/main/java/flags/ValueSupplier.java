package flags;

/**
 * Gives a value as it is now.
 */
public interface ValueSupplier {
    Object currentValue();
}
