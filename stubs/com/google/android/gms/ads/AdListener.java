// Stand-in for the mobile ads library's ad listener (library not available here): each event
// does nothing unless overridden. b clicked, c failed to load, d opened, e loaded,
// f impression, J closed (these names stay: ProxyHelper's ProxyAdListener declares them).
// Only c is ever fired here, as no ad is served.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void b() {
    }

    public void c(LoadAdError error) {
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }

    public void J() {
    }
}
