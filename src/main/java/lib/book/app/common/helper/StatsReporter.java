/*
 * Every event is written at info level as its name followed by its values in brackets. The typed
 * helpers only fix the event name and argument order.
 */
package lib.book.app.common.helper;

import android.util.Log;

import java.util.Arrays;

/**
 * The app's event reporting. The analytics service is not part of the app, so each event goes
 * to the app log under the tag "Stats".
 */
public class StatsReporter {

    public static void report(String event, Object... values) {
        // report("ad_fill", "home", 3) logs "ad_fill [home, 3]", and a null value prints as
        // "null".
        Log.i("Stats", event + " " + Arrays.toString(values));
    }

    public static void recordFill(String position, int count) { report("ad_fill", position, count); }
    public static void recordRequest(String position, int delay) { report("ad_request", position, delay); }

    /**
     * The values keep the parameter order, so the log reads as isBook, hasResult, byUser, word and
     * then message.
     */
    public static void reportSearch(boolean isBook, boolean hasResult, boolean byUser, String word, String message) {
        report("search", isBook, hasResult, byUser, word, message);
    }

    public static void reportDetailResult(boolean isBook, String id, String name) { report("detail_result", isBook, id, name); }
    public static void reportDetailById(boolean isBook, String id, String name) { report("detail_id", isBook, id, name); }
    public static void reportAuthorBook(boolean isBook, String id, String name) { report("author_book", isBook, id, name); }
    public static void reportSameBook(boolean isBook, String id, String name) { report("same_book", isBook, id, name); }
    public static void reportRecommendBook(boolean isBook, String id, String name) { report("recommend_book", isBook, id, name); }
    public static void reportSimilarBook(boolean isBook, String id, String name) { report("similar_book", isBook, id, name); }
    public static void reportDetailBean(boolean isBook, String source, String id, String name) { report("detail_bean", isBook, source, id, name); }
    /**
     * Logged under the event name "shelf_add", which differs from the method's name, so log
     * searches must use "shelf_add".
     */
    public static void reportShelfChange(boolean isBook, String id, String name) { report("shelf_add", isBook, id, name); }
}
