package app.store;

import android.text.TextUtils;

import com.nornenix.ebook.app.bean.SearchStr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.host.net.UrlBuilder;
import app.reader.lib.core.util.SpStore;
import net.client.HttpClient;

import org.json.JSONArray;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * The search history (the keywords searched per library, in LitePal) and the hot words (the
 * server's list, kept in HttpClient's cache until refreshed). While the cache is disabled no
 * keyword is saved.
 */
public class SearchHistoryStore {

    private static final String NO_CACHE = "SP_SEARCH_NO_CACHE";

    /** The saved keywords, newest first. Every call reads the store, so refresh changes nothing. */
    public static List<SearchStr> loadHistory(boolean refresh) {
        List<SearchStr> history = LitePal.where().find(SearchStr.class);
        Collections.reverse(history);
        return history;
    }

    /** The hot words fetched anew; null when the fetch fails. */
    public static List<SearchStr> refreshHotWords() {
        return hotWords(false);
    }

    /** The cached hot words, fetched when none are cached; null when that fetch fails. */
    public static List<SearchStr> loadCachedHotWords() {
        return hotWords(true);
    }

    private static List<SearchStr> hotWords(boolean cached) {
        JSONObject response = HttpClient.getCachedJson(UrlBuilder.hotWordsUrl(), cached, Long.MAX_VALUE);
        JSONArray data = response == null ? null : response.optJSONArray("data");
        if (data == null) {
            return null;
        }
        List<SearchStr> words = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            words.add(new SearchStr(data.optString(i), null));
        }
        return words;
    }

    public static void saveBookKeyword(String word) {
        save(word, "BOOK");
    }

    public static void saveComicKeyword(String word) {
        save(word, "COMIC");
    }

    /** Saves the keyword as the newest of its library, once. */
    private static void save(String word, String type) {
        if (TextUtils.isEmpty(word) || SpStore.getBoolean(NO_CACHE, false)) {
            return;
        }
        LitePal.deleteAll(SearchStr.class, "word = ? and type = ?", word, type);
        LitePal.saveAll(Collections.singletonList(new SearchStr(word, type)));
    }

    public static void disableCache() {
        SpStore.putBoolean(NO_CACHE, true);
    }

    public static void enableCache() {
        SpStore.putBoolean(NO_CACHE, false);
    }
}
