// Stand-in for the mobile ads library's on-initialisation-complete listener (library not
// available here).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void b(InitializationStatus status);
}
