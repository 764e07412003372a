/*
 * Creates one process-wide cached pool eagerly with the class; it makes threads on demand and
 * reuses idle ones.
 */
package common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared background thread pool.
 */
public class ExecutorHelper {

    private static final ExecutorHelper INSTANCE = new ExecutorHelper();

    /**
     * Public so AsyncLoader can submit work and keep the returned Future.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public static ExecutorHelper getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
