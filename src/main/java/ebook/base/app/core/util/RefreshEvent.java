package ebook.base.app.core.util;

/**
 * An EventBus event asking screens to reload; its action names what ("refresh_shelf_book": the shelf).
 */
public class RefreshEvent {

    private final String action;

    public RefreshEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
