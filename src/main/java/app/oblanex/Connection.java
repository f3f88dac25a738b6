package app.oblanex;

import com.google.android.play.core.tasks.Task;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import tasks.TaskListener;

/** Runs the client's calls to the service and keeps each call's task until it is finished. */
public final class Connection {
    /** The calls under way. */
    public final Set<TaskListener> calls = ConcurrentHashMap.newKeySet();
    private final Executor main;

    public Connection(Executor main) {
        this.main = main;
    }

    /** Makes the call with a new task's listener; the call is finished when its task ends. */
    public Task call(Consumer<TaskListener> call) {
        TaskListener listener = new TaskListener(main);
        calls.add(listener);
        listener.task.addOnCompleteListener(task -> finishTask(listener));
        call.accept(listener);
        return listener.task;
    }

    public void finishTask(TaskListener listener) {
        calls.remove(listener);
    }
}
