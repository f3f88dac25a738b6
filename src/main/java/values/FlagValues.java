package values;

import java.util.function.Supplier;

import flags.Flags;

/**
 * Holds the current value of Flags.longFlag: it starts at the flag's default and can be set.
 */
public final class FlagValues {
    private static final FlagValues current = new FlagValues();
    public static final Supplier<FlagValues> instance = () -> current;

    private volatile long value = Flags.longFlag.defaultValue();

    private FlagValues() {}

    public long value() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
