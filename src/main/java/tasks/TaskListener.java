package tasks;

import com.google.android.play.core.tasks.Task;

import java.util.concurrent.Executor;

/** Ends one task; its on-complete listeners are told on the given (main) executor. */
public final class TaskListener {
    public final Task task;

    public TaskListener(Executor main) {
        task = new Task(main);
    }

    public void succeed(Object result) {
        if (!task.set(result, null)) throw new IllegalStateException("Task already complete");
    }

    public void fail(Exception e) {
        if (!task.set(null, e)) throw new IllegalStateException("Task already complete");
    }

    /** Succeeds unless the task has already ended. */
    public void succeedOnce(Object result) {
        task.set(result, null);
    }

    /** Fails unless the task has already ended. */
    public void failOnce(Exception e) {
        task.set(null, e);
    }
}
