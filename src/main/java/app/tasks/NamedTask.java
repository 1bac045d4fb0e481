/*
 * Base for tasks placed on an OkHttp TaskQueue: each carries a name, a daemon flag, its owning
 * queue and a deadline, and subclasses supply the work in runNanos.
 */
package app.tasks;

import okhttp3.internal.concurrent.TaskQueue;

import kotlin.jvm.internal.Intrinsics;

public abstract class NamedTask {
    public final boolean daemon;
    public TaskQueue owner;
    public final String name;
    public long deadlineNanos;
    public NamedTask(String name, boolean daemon) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.daemon = daemon;
        // The deadline starts at -1 until one is assigned.
        this.deadlineNanos = -1L;
    }

    public abstract long runNanos();

    @Override
    public final String toString() {
        // The name alone identifies the task in logs and debugging.
        return this.name;
    }
}
