// Stand-in for the mobile ads library's ad listener (library not available here): each event
// does nothing unless overridden. b clicked, c failed to load, d opened, e loaded,
// f impression, J closed. Only c is ever fired here, as no ad is served.
package g2;

public abstract class c_2 {
    public void b() {
    }

    public void c(j_2 error) {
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
