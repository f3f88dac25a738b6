// Stand-in for the mobile ads library's response info (library not available here): a() the
// id of the load's response.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private final String responseId;

    public ResponseInfo(String responseId) {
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
