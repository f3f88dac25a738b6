// Stand-in for the mobile ads library's ad error (library not available here): a() code,
// b() message, c() domain, d() cause (or null).
package g2;

public class a_2 {
    public static final String DOMAIN = "ads";

    private final int code;
    private final String message;
    private final String domain;
    private final a_2 cause;

    public a_2(int code, String message, String domain, a_2 cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    public int a() {
        return code;
    }

    public String b() {
        return message;
    }

    public String c() {
        return domain;
    }

    public a_2 d() {
        return cause;
    }

    @Override
    public String toString() {
        return domain + " " + code + ": " + message + (cause == null ? "" : " (cause: " + cause + ")");
    }
}
