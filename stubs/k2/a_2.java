// Stand-in for the mobile ads library's initialisation status (library not available here):
// a description of the completed initialisation.
package k2;

public final class a_2 {
    private final String description;

    public a_2(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
