package work;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A single background thread that runs the tasks it is given in order. */
public final class WorkExecutor implements java.util.concurrent.Executor {
    private final ExecutorService thread = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable task) {
        thread.execute(task);
    }
}
