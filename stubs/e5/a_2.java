// Stand-in for the Play asset-pack library's asset location (library not available here): where one installed asset lies.
package e5;

public final class a_2 {
    private final String path;

    public a_2(String path) {
        this.path = path;
    }

    /** The asset file's path. */
    public String a() {
        return path;
    }
}
