// Stand-in for the mobile ads library's on-initialisation-complete listener (library not
// available here).
package k2;

public interface b_2 {
    void b(a_2 status);
}
