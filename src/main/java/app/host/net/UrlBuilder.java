/*
 * Each URL method reads its host from HostConfig at call time, appends a path and query, and
 * passes string parameters through encode; ints and booleans are appended as they are. The default
 * methods supply fallback hosts and the cache config JSON.
 */
package app.host.net;

import android.text.TextUtils;

import app.host.config.HostConfig;

import java.net.URLEncoder;

/**
 * The app's default hosts and the URLs of its server calls, built on the hosts HostConfig gives.
 */
public class UrlBuilder {

    public static String defaultConfigUrl() { return "https://conf.example/api/config"; }
    public static String defaultChapterHost() { return "https://chapter.example"; }
    public static String defaultDirHost() { return "https://dir.example"; }
    public static String defaultHuanyuanHost() { return "https://huanyuan.example"; }
    public static String defaultImageHost() { return "https://image.example"; }
    /**
     * Unlike the others, this default is a full URL template: {nameorauthor} and {page} stay
     * literal for the caller to fill in.
     */
    public static String defaultSearchHost() { return "https://search.example/search.aspx?isSearchPage=1&key={nameorauthor}&page={page}"; }
    public static String defaultDynicHost() { return "https://dynic.example"; }
    public static String defaultDownloadHost() { return "https://download.example"; }
    public static String defaultListHost() { return "https://list.example"; }
    public static String defaultShareLiebianHost() { return "https://share.example"; }
    public static String defaultLiebianHost() { return "https://user.example"; }
    public static String defaultComicDynHost() { return "https://mhdynic.example"; }
    public static String defaultComicSearchHost() { return "https://mhsearch.example"; }
    public static String defaultComicDirHost() { return "https://mhdir.example"; }
    public static String defaultComicChapterHost() { return "https://mhchapter.example"; }
    public static String defaultComicListHost() { return "https://mhlist.example"; }

    public static String defaultCacheImageConfigJson() {
        return "{\"key\":\"default\",\"label\":\"默认\",\"domain\":\"https://mhimg.example\",\"mhimghost\":{\"a\":[\"https://mhimg.example\"]}}";
    }

    public static String defaultCacheConfigJson() {
        // Wraps the single image config in the "mhimgqa" array, so the default cache config holds
        // exactly one image entry.
        return "{\"mhimgqa\":[" + defaultCacheImageConfigJson() + "]}";
    }

    public static String encode(String value) {
        try {
            // A null value encodes as an empty string. Encoding is form-style, so "a b&c" becomes
            // "a+b%26c". The catch returns an empty string.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    public static String classifyListUrl() {
        return HostConfig.getListHost() + "/classify/list";
    }

    public static String bookListUrl(String classifyType, String bookType, String order, String page) {
        // Here page is a String but is appended without encoding, unlike the other three
        // parameters.
        return HostConfig.getListHost() + "/book/list?type=" + encode(classifyType) + "&bookType=" + encode(bookType)
                + "&order=" + encode(order) + "&page=" + page;
    }

    public static String classifyBooksUrl(String classifyId, String order, String page) {
        // The same split applies here: cid and order are encoded, page is not.
        return HostConfig.getListHost() + "/classify/books?cid=" + encode(classifyId) + "&order=" + encode(order) + "&page=" + page;
    }

    public static String chapterListUrl(String comicId) {
        // The comic id is encoded, so an id containing "&" cannot add a query parameter.
        return HostConfig.getComicDirHost() + "/comic/chapters?id=" + encode(comicId);
    }

    public static String comicDetailUrl(String comicId) {
        return HostConfig.getComicDirHost() + "/comic/detail?id=" + encode(comicId);
    }

    public static String filterListUrl(String channel, String fId, String cId, String area, int page) {
        // Every string filter is encoded, even when empty; page is an int, e.g. page 2 ends the
        // URL with "&page=2".
        return HostConfig.getComicListHost() + "/comic/filter?channel=" + encode(channel) + "&fid=" + encode(fId)
                + "&cid=" + encode(cId) + "&area=" + encode(area) + "&page=" + page;
    }

    public static String rankListUrl(String fId, int page) {
        return HostConfig.getComicListHost() + "/comic/rank?fid=" + encode(fId) + "&page=" + page;
    }

    public static String recommendUrl(boolean refresh) {
        // The boolean is appended as "true" or "false".
        return HostConfig.getComicListHost() + "/comic/recommend?refresh=" + refresh;
    }

    /** The bak host, when one is set, serves comments as it serves every other call. */
    public static String commentUrl(String host, boolean hot, boolean latest, String id) {
        // A null or empty bak host falls back to the host argument. Otherwise the argument is
        // ignored. hot and latest appear as "true" or "false".
        String bakHost = HostConfig.getBakHost();
        return (TextUtils.isEmpty(bakHost) ? host : bakHost) + "/comment/list?hot=" + hot + "&new=" + latest + "&id=" + encode(id);
    }

    public static String bookSearchUrl() {
        // No path or query is added: the search host is returned exactly as HostConfig gives it.
        return HostConfig.getSearchHost();
    }

    public static String comicSearchUrl() {
        // Leaves the same two placeholders literal as the book search template does, so callers
        // can fill both kinds the same way.
        return HostConfig.getComicSearchHost() + "/comic/search?key={nameorauthor}&page={page}";
    }

    public static String suggestUrl(String word, int page) {
        // Suggest and pinyin suggest share the dynic host and the same parameters and differ only
        // in path.
        return HostConfig.getDynicHost() + "/search/suggest?key=" + encode(word) + "&page=" + page;
    }

    public static String pinyinSuggestUrl(String word, int page) {
        return HostConfig.getDynicHost() + "/search/pinyin?key=" + encode(word) + "&page=" + page;
    }

    public static String hotWordsUrl() {
        return HostConfig.getDynicHost() + "/search/hot";
    }
}
