package ebook.base.app.core.callback;

/**
 * Receives a value from a view or popup (the book menu hands its action code).
 */
public interface DataCallback {
    void onData(Object data);
}
