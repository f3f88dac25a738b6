package common;

/**
 * An int setting (KeyFactoryHelper's retry policy); nothing here reads its value.
 */
public final class IntSetting {
    public IntSetting(int value) {}
}
