package flags;

/**
 * The flags in use.
 */
public final class Flags {
    public static final Flag<Long> longFlag = new Flag<>("long_flag", 0L);

    private Flags() {}
}
