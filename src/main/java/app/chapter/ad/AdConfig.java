package app.chapter.ad;

import android.text.TextUtils;

import app.reader.lib.core.ad.model.AdItem;
import app.reader.lib.core.util.SpStore;
import net.client.HttpClient;
import util.date.DateFormatUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad config: fetched at start from the URL the host config stores under SP_GET_AD_URL_KEY_V9
 * and kept for the next start. Each section ({"open", "interval", "items", ...}) configures one
 * kind of ad; a section is on when present with "open" true.
 */
public class AdConfig {

    private static final AdConfig INSTANCE = new AdConfig();
    private static final String KEY = "SP_AD_CONFIG_KEY";

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    /** Fetches the ad config and stores it; a failed fetch keeps the stored one. */
    public void load() {
        String url = SpStore.getString("SP_GET_AD_URL_KEY_V9", "");
        JSONObject response = TextUtils.isEmpty(url) ? null : HttpClient.getJson(url);
        JSONObject data = response == null ? null : response.optJSONObject("data");
        if (data != null) SpStore.putString(KEY, data.toString());
    }

    /** The named section when it is on, else null. */
    public JSONObject section(String name) {
        try {
            JSONObject section = new JSONObject(SpStore.getString(KEY, "{}")).optJSONObject(name);
            return section != null && section.optBoolean("open") ? section : null;
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isChapterEndAdEnabled() {
        return section("chapterend") != null;
    }

    public JSONObject getChapterEndAdConfig() {
        return section("chapterend");
    }

    public boolean isChapterImageAdEnabled() {
        return section("chapterimg") != null;
    }

    public JSONObject getChapterImageAdConfig() {
        return section("chapterimg");
    }

    public boolean isChapterVideoAdEnabled() {
        return section("chaptervideo") != null;
    }

    public JSONObject getChapterVideoAdConfig() {
        return section("chaptervideo");
    }

    public boolean isForegroundAdEnabled() {
        return section("foreground") != null;
    }

    public JSONObject getForegroundAdConfig() {
        return section("foreground");
    }

    public boolean hasBangDanAd() {
        return !TextUtils.isEmpty(getBangDanAdId());
    }

    /** The code id of the detail screen's list ad. */
    public String getBangDanAdId() {
        return firstCodeId("bangdan");
    }

    /** On unless closed by the user today. */
    public boolean hasRectangleAd() {
        return !TextUtils.isEmpty(getRectangleAdId())
                && !DateFormatUtil.getToday().equals(SpStore.getString("SP_RECT_AD_CLOSED_DAY", ""));
    }

    public String getRectangleAdId() {
        return firstCodeId("rectangle");
    }

    /** The user closed the rectangle ad: it stays away for the rest of the day. */
    public void onRectangleAdClosed() {
        SpStore.putString("SP_RECT_AD_CLOSED_DAY", DateFormatUtil.getToday());
    }

    public boolean hasFeedAd() {
        return !parseAdItems(section("feed")).isEmpty();
    }

    private String firstCodeId(String name) {
        List<AdItem> items = parseAdItems(section(name));
        return items.isEmpty() ? "" : items.get(0).getCodeId();
    }

    /** A section's items ({"channel", "codeid", "delay", "count"}); empty for a null section. */
    public static List<AdItem> parseAdItems(JSONObject section) {
        List<AdItem> items = new ArrayList<>();
        JSONArray array = section == null ? null : section.optJSONArray("items");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o != null) {
                items.add(new AdItem(o.optString("channel"), o.optString("codeid"), o.optInt("delay"), o.optInt("count")));
            }
        }
        return items;
    }

    /** A section's "interval", given in seconds, in ms. */
    public static long parseInterval(JSONObject section) {
        return section.optLong("interval") * 1000L;
    }
}
