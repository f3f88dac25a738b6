package flags;

/**
 * The flags in use.
 */
public final class Flags {
    public static final Flag<Long> longFlag = new Flag<>(0L);

    private Flags() {}
}
