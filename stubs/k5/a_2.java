// Stand-in for the Play task library's OnCompleteListener (library not available here).
package k5;

public interface a_2<T> {
    void p(e_2<T> task);
}
