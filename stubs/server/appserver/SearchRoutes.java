// Stand-in for the app's server (with AppServer): book and comic search, plain and pinyin
// suggestions and the hot words (the keywords searched most here, then the "hot_words" in
// data.json), computed per request from the "lists" catalog.
package appserver;

import static appserver.ListRoutes.list;
import static appserver.ListRoutes.slice;
import static appserver.ListRoutes.strip;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class SearchRoutes {

    static void register(AppServer s) {
        JsonObject d = s.data.getAsJsonObject("lists");
        List<JsonObject> books = list(d.getAsJsonArray("books")), comics = list(d.getAsJsonArray("comics"));
        List<JsonObject> all = new ArrayList<>(books);
        all.addAll(comics);
        Map<String, Integer> searched = new ConcurrentHashMap<>();
        s.routes.put("/search.aspx", q -> found(books, q, searched));
        s.routes.put("/comic/search", q -> found(comics, q, searched));
        s.routes.put("/search/suggest", q -> words(slice(matching(all, o -> has(o, "name", q)), q)));
        s.routes.put("/search/pinyin", q -> words(slice(matching(all,
                o -> o.get("py").getAsString().startsWith(q.getOrDefault("key", "").toLowerCase())), q)));
        s.routes.put("/search/hot", q -> hot(s.data.getAsJsonArray("hot_words"), searched));
    }

    /** The query's page of the items whose name or author holds its key; the key is counted. */
    private static JsonObject found(List<JsonObject> items, Map<String, String> q, Map<String, Integer> searched) {
        searched.merge(q.getOrDefault("key", ""), 1, Integer::sum);
        return AppServer.ok(strip(slice(matching(items, o -> has(o, "name", q) || has(o, "author", q)), q)));
    }

    /** The ten hot words: the keywords searched most here, then the data's own hot words. */
    private static JsonObject hot(JsonArray seed, Map<String, Integer> searched) {
        List<String> words = searched.keySet().stream().filter(w -> !w.isEmpty())
                .sorted((a, b) -> searched.get(b) - searched.get(a)).collect(Collectors.toList());
        seed.forEach(w -> {
            if (!words.contains(w.getAsString())) words.add(w.getAsString());
        });
        JsonArray hot = new JsonArray();
        words.stream().limit(10).forEach(hot::add);
        return AppServer.ok(hot);
    }

    private static List<JsonObject> matching(List<JsonObject> items, Predicate<JsonObject> test) {
        return items.stream().filter(test).collect(Collectors.toList());
    }

    /** Whether the item's field holds the query's key. */
    private static boolean has(JsonObject item, String field, Map<String, String> q) {
        return item.get(field).getAsString().contains(q.getOrDefault("key", ""));
    }

    /** The names as suggestions: [{"word": name}]. */
    private static JsonObject words(List<JsonObject> items) {
        JsonArray words = new JsonArray();
        for (JsonObject o : items) {
            JsonObject w = new JsonObject();
            w.add("word", o.get("name"));
            words.add(w);
        }
        return AppServer.ok(words);
    }
}
