package app.oblanex;

/** The status of a pack with none recorded: 8, not installed. */
public final class DefaultBinding extends inject.Binding<Integer> {
    public static final DefaultBinding instance = new DefaultBinding();

    private DefaultBinding() {
        super(() -> 8);
    }
}
