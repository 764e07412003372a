package lib.book.app.common.gate;

import android.app.Activity;

import lib.comic.detail.shelf.ShelfManager;

/**
 * Decides whether a book may be put on the shelf: one already there may, another not while the
 * shelf is full.
 */
public class ActionGate {

    private static final ActionGate INSTANCE = new ActionGate();

    public static ActionGate getInstance() {
        return INSTANCE;
    }

    /** Answers the callback for the book (id, name); with tip, a refusal is told to the user. */
    public void check(Activity activity, String id, String name, boolean tip, Callback callback) {
        callback.onResult(ShelfManager.queryCollect(id) != null || !ShelfManager.isShelfFull(activity, tip));
    }

    public interface Callback {
        void onResult(boolean allowed);
    }
}
