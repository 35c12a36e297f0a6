package app.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * One background thread for start-up and other work off the main thread.
 */
public class TaskManager {

    private static final TaskManager INSTANCE = new TaskManager();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public Future<?> submit(Runnable task) {
        return executor.submit(task);
    }
}
