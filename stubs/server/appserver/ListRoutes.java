// Stand-in for the app's server (with AppServer): the category list, the book and comic lists and
// a comic's chapters, computed per request from the "lists" data in data.json.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ListRoutes {

    static final int PAGE = 10;

    static void register(AppServer s) {
        JsonObject d = s.data.getAsJsonObject("lists");
        List<JsonObject> books = list(d.getAsJsonArray("books")), comics = list(d.getAsJsonArray("comics"));
        s.routes.put("/classify/list", q -> {
            JsonArray data = new JsonArray();
            for (JsonObject c : list(d.getAsJsonArray("classifies"))) {
                JsonObject o = c.deepCopy();
                o.addProperty("count", where(books, "cid", o.get("cId").getAsString()).size());
                data.add(o);
            }
            return AppServer.ok(data);
        });
        s.routes.put("/book/list", q -> page(sort(where("comic".equals(q.get("bookType")) ? comics : books, "cid", q.get("type")), q.get("order")), q));
        s.routes.put("/classify/books", q -> page(sort(where(books, "cid", q.get("cid")), q.get("order")), q));
        s.routes.put("/comic/filter", q -> page(sort(where(where(where(comics, "channel", q.get("channel")), "cid", q.get("cid")),
                "area", q.get("area")), q.get("fid")), q));
        s.routes.put("/comic/rank", q -> "score".equals(q.get("fid")) || "new".equals(q.get("fid"))
                ? page(sort(comics, q.get("fid")), q) : error("no such rank"));
        // A second batch ("换一批") on refresh: the next best scored ones.
        s.routes.put("/comic/recommend", q -> {
            int from = "true".equals(q.get("refresh")) ? 6 : 0;
            List<JsonObject> best = sort(comics, "score");
            return pageOf(best.subList(from, Math.min(from + 6, best.size())), false);
        });
        s.routes.put("/comic/chapters", q -> {
            for (JsonObject c : comics) {
                if (c.get("id").getAsString().equals(q.get("id"))) return AppServer.ok(c.get("chapters"));
            }
            return AppServer.ok(new JsonArray());
        });
    }

    static List<JsonObject> list(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    /** The items whose field equals value; an empty value, or one ending in "all", keeps them all. */
    static List<JsonObject> where(List<JsonObject> items, String field, String value) {
        if (value == null || value.isEmpty() || value.endsWith("all")) return items;
        return items.stream().filter(o -> o.has(field) && value.equals(o.get(field).getAsString())).collect(Collectors.toList());
    }

    /** Ordered by "score" (the vote, best first) or "new" (latest update first); as stored otherwise. */
    static List<JsonObject> sort(List<JsonObject> items, String order) {
        Comparator<JsonObject> by = "score".equals(order) ? Comparator.comparingDouble(o -> -o.getAsJsonObject("bookVote").get("score").getAsDouble())
                : "new".equals(order) ? Comparator.comparing((JsonObject o) -> o.get("updateTime").getAsString()).reversed() : null;
        return by == null ? items : items.stream().sorted(by).collect(Collectors.toList());
    }

    /** The query's page (from 1) of the items, PAGE a page, with whether another follows. */
    static JsonObject page(List<JsonObject> items, Map<String, String> q) {
        int page = Integer.parseInt(q.getOrDefault("page", "1"));
        return pageOf(slice(items, q), items.size() > page * PAGE);
    }

    static List<JsonObject> slice(List<JsonObject> items, Map<String, String> q) {
        int page = Integer.parseInt(q.getOrDefault("page", "1"));
        return items.subList(Math.min((page - 1) * PAGE, items.size()), Math.min(page * PAGE, items.size()));
    }

    static JsonObject pageOf(List<JsonObject> items, boolean hasNext) {
        JsonObject data = new JsonObject();
        data.addProperty("HasNext", hasNext);
        data.add("BookList", strip(items));
        return AppServer.ok(data);
    }

    /** The items as lists send them: without their chapters. */
    static JsonArray strip(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject o : items) {
            JsonObject copy = o.deepCopy();
            copy.remove("chapters");
            array.add(copy);
        }
        return array;
    }

    /** An answer without data: {"code":1,"msg":msg}. */
    static JsonObject error(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", msg);
        return o;
    }
}
