/*
 * Turns org.json arrays into typed bean lists by passing their JSON text through one shared Gson.
 * The chapter helper also stamps each parsed chapter with the comic id its caller passes in.
 */
package com.nornenix.ebook.app.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.milalor.data.bean.ComicBean;
import com.milalor.data.bean.ComicChapterBean;
import com.nornenix.ebook.app.bean.Book;
import com.nornenix.ebook.app.bean.Classify;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns the server's JSON arrays into bean lists; a missing array gives null.
 */
public class GsonHelper {

    /**
     * Gson instances are thread-safe, so one static instance can serve every call, including calls
     * from background loaders.
     */
    private static final Gson GSON = new Gson();

    public static List<Classify> toListClassify(JSONArray array) {
        return toList(array, Classify.class);
    }

    public static List<Book> toListBook(JSONArray array) {
        return toList(array, Book.class);
    }

    public static List<ComicBean> toListComicBean(JSONArray array) {
        return toList(array, ComicBean.class);
    }

    /** The chapters in a contents answer's data, each marked with the comic they belong to. */
    public static List<ComicChapterBean> formListToComicChapterBean(String novelId, JSONObject json) {
        // optJSONArray yields null when "data" is absent or is not an array, so the loop below
        // must be guarded.
        List<ComicChapterBean> chapters = toList(json.optJSONArray("data"), ComicChapterBean.class);
        if (chapters != null) {
            for (ComicChapterBean chapter : chapters) {
                chapter.setNovelId(novelId);
            }
        }
        return chapters;
    }

    private static <T> List<T> toList(JSONArray array, Class<T> type) {
        // Type erasure hides T at runtime, so getParameterized builds List<type> explicitly. An
        // empty array "[]" gives an empty list, not null.
        return array == null ? null : GSON.fromJson(array.toString(), TypeToken.getParameterized(List.class, type).getType());
    }
}
