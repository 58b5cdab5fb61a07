package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Holds the completion source of a task that another task's result is copied into. */
public class TaskHolder {
    public final TaskCompletionSource source;

    public TaskHolder(TaskCompletionSource source) {
        this.source = source;
    }
}
