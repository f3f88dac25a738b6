// Stand-in for the Play task library's Task (library not available here): a result or failure
// set once; on-complete listeners are told on the task's executor (the main thread).
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<T> {
    private final Executor executor;
    private final List<OnCompleteListener<T>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public Task(Executor executor) {
        this.executor = executor;
    }

    /** Ends the task with a result or (non-null) failure; false when it had already ended. */
    public synchronized boolean set(T result, Exception exception) {
        if (complete) return false;
        complete = true;
        this.result = result;
        this.exception = exception;
        for (OnCompleteListener<T> listener : listeners) tell(listener);
        listeners.clear();
        return true;
    }

    /** Adds an on-complete listener. */
    public synchronized Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        if (complete) tell(listener);
        else listeners.add(listener);
        return this;
    }

    /** The result; throws if the task has not ended or has failed. */
    public synchronized T getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    private void tell(OnCompleteListener<T> listener) {
        executor.execute(() -> listener.p(this));
    }
}
