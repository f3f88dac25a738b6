package common;

/**
 * Holds the separator that a sequence is split on.
 */
public final class Splitter {
    private final String separator;

    public Splitter(CharSequence separator) {
        this.separator = separator.toString();
    }

    public static Splitter on(char separator) {
        return new Splitter(String.valueOf(separator));
    }

    public String separator() {
        return separator;
    }
}
