// Stand-in for the mobile ads library's LoadAdError (library not available here): an ad error
// that also carries the failed load's response info.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public static final int INVALID_REQUEST = 1;
    public static final int NO_FILL = 3;

    private final ResponseInfo info;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo info) {
        super(code, message, domain, cause);
        this.info = info;
    }

    public ResponseInfo getResponseInfo() {
        return info;
    }

    @Override
    public String toString() {
        return super.toString() + " [response " + info + "]";
    }
}
