/*
 * Keeps the app config JSON under one SpStore key and parses it again on every getter call, so
 * each switch reflects the latest save without a cached copy.
 */
package app.chapter.ad;

import android.text.TextUtils;

import app.reader.lib.core.util.SpStore;
import util.PlatformType;

import org.json.JSONObject;

/**
 * App switches from the app config the launcher fetches at start, with defaults until one
 * arrives.
 */
public class AppSettings {

    private static final AppSettings INSTANCE = new AppSettings();

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public void save(JSONObject data) {
        SpStore.putString("SP_APP_CONFIG_KEY", data.toString());
    }

    public JSONObject config() {
        try {
            String json = SpStore.getString("SP_APP_CONFIG_KEY", "");
            // An empty stored string or one that fails to parse gives an empty object, so every
            // getter falls back to its own default.
            return TextUtils.isEmpty(json) ? new JSONObject() : new JSONObject(json);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public PlatformType getSearchPlatform() {
        try {
            // valueOf throws for a name that is not a PlatformType constant, and the catch then
            // returns BOOK_COMIC as well.
            return PlatformType.valueOf(config().optString("search_platform", "BOOK_COMIC"));
        } catch (Exception e) {
            return PlatformType.BOOK_COMIC;
        }
    }

    public boolean isCommentEnabled() {
        return config().optBoolean("comment_open", true);
    }

    public boolean isAuditMode() {
        return config().optBoolean("audit", false);
    }
}
