package com.nornenix.ebook.app.bean;

import org.json.JSONArray;

import app.chapter.ad.AppSettings;

/**
 * The books and comics the app config ("filter_books", "filter_comics": lists of ids) leaves out
 * of search results.
 */
public class FilterApp {

    public static boolean isContainsBook(String id) {
        return contains("filter_books", id);
    }

    public static boolean isContainsComic(String id) {
        return contains("filter_comics", id);
    }

    private static boolean contains(String key, String id) {
        JSONArray ids = AppSettings.getInstance().config().optJSONArray(key);
        for (int i = 0; ids != null && i < ids.length(); i++) {
            if (ids.optString(i).equals(id)) {
                return true;
            }
        }
        return false;
    }
}
