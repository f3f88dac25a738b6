package common;

/**
 * An int setting holding its value.
 */
public final class IntSetting {
    private final int value;

    public IntSetting(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
