/*
 * Calls onPreExecute on the caller's thread, then runs doInBackground on the shared pool and posts
 * the result to the main looper.
 */
package common;

import android.os.Handler;
import android.os.Looper;

import base.task.AsyncCallback;

import java.util.concurrent.Future;

/**
 * Runs an AsyncCallback: its background step on ExecutorHelper's pool, its result on the main
 * thread. A cancelled task delivers no result.
 */
public class AsyncLoader<T> {

    /**
     * Volatile because cancel may write the flag on another thread than the main-thread runnable
     * that reads it.
     */
    private volatile boolean cancelled;
    private Future<?> future;

    public void start(final AsyncCallback<T> callback) {
        callback.onPreExecute();
        final Handler main = new Handler(Looper.getMainLooper());
        future = ExecutorHelper.getInstance().executor.submit(new Runnable() {
            @Override
            public void run() {
                final T result = callback.doInBackground();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // The flag is checked when the result is delivered, so cancelling after
                        // the background step has finished still suppresses the result.
                        if (!cancelled) {
                            callback.onPostExecute(result);
                        }
                    }
                });
            }
        });
    }

    public void cancel(boolean mayInterrupt) {
        cancelled = true;
        if (future != null) {
            future.cancel(mayInterrupt);
        }
    }
}
