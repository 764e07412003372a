package app.chapter.ad;

import app.reader.lib.core.util.SpStore;

/**
 * The signed-in user's state as stored. Sign-in and billing are not part of the app, so nothing
 * here sets it.
 */
public class UserState {

    private static final UserState INSTANCE = new UserState();

    public static UserState getInstance() {
        return INSTANCE;
    }

    public boolean isAdFree() {
        return SpStore.getBoolean("SP_USER_AD_FREE_KEY", false);
    }
}
