// Stand-in for the Play asset-pack library's pack location (library not available here): an installed pack's folder.
package e5;

public final class c_2 {
    private final String path;

    public c_2(String path) {
        this.path = path;
    }

    /** The installed pack folder's path. */
    public String a() {
        return path;
    }
}
