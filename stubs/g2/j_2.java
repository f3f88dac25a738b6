// Stand-in for the mobile ads library's load error (library not available here): an ad error
// that also carries the failed load's response info, g().
package g2;

public final class j_2 extends a_2 {
    public static final int INVALID_REQUEST = 1;
    public static final int NO_FILL = 3;

    private final p_2 info;

    public j_2(int code, String message, String domain, a_2 cause, p_2 info) {
        super(code, message, domain, cause);
        this.info = info;
    }

    public p_2 g() {
        return info;
    }

    @Override
    public String toString() {
        return super.toString() + " [response " + info + "]";
    }
}
