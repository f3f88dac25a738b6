// Stand-in for the mobile ads library's AdError (library not available here): its code,
// b() message, c() domain and cause (or null).
package com.google.android.gms.ads;

public class AdError {
    public static final String DOMAIN = "ads";

    private final int code;
    private final String message;
    private final String domain;
    private final AdError cause;

    public AdError(int code, String message, String domain, AdError cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    public int getCode() {
        return code;
    }

    public String b() {
        return message;
    }

    public String c() {
        return domain;
    }

    public AdError getCause() {
        return cause;
    }

    @Override
    public String toString() {
        return domain + " " + code + ": " + message + (cause == null ? "" : " (cause: " + cause + ")");
    }
}
