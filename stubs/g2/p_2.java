// Stand-in for the mobile ads library's response info (library not available here): a() the
// id of the load's response.
package g2;

public final class p_2 {
    private final String responseId;

    public p_2(String responseId) {
        this.responseId = responseId;
    }

    public String a() {
        return responseId;
    }

    @Override
    public String toString() {
        return responseId;
    }
}
