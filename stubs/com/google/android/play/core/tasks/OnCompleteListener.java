// Stand-in for the Play task library's OnCompleteListener (library not available here):
// p, onComplete, keeps the name that ProxyHelper's ProxyCompletionListener declares.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<T> {
    void p(Task<T> task);
}
