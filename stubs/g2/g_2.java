// Stand-in for the mobile ads library's ad size (library not available here): a size in dp;
// h is the standard banner.
package g2;

public final class g_2 {
    public static final g_2 h = new g_2(320, 50);

    final int width;
    final int height;

    g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
