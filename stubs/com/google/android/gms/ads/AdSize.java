// Stand-in for the mobile ads library's ad size (library not available here): a size in dp;
// h is the standard banner.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize h = new AdSize(320, 50);

    final int width;
    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
