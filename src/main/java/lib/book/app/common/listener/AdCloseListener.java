package lib.book.app.common.listener;

/**
 * Told when the user closes an ad.
 */
public interface AdCloseListener {
    void onAdClosed();
}
