package base.task;

/**
 * The steps of an AsyncLoader task: onPreExecute on the caller's thread, doInBackground on a
 * worker thread, onPostExecute with its result on the main thread.
 */
public abstract class AsyncCallback<T> {

    public void onPreExecute() {
    }

    public T doInBackground() {
        return null;
    }

    public void onPostExecute(T result) {
    }
}
