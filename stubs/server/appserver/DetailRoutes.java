// Stand-in for the app's server (with AppServer): a comic's detail (with the other comics of its
// category and of its author), its comments from the "comments" data in data.json (the list
// encoded as CryptDesManager.decodeContent reads it) and a cover image for each comic.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

public class DetailRoutes {

    static void register(AppServer s) {
        List<JsonObject> comics = ListRoutes.list(s.data.getAsJsonObject("lists").getAsJsonArray("comics"));
        JsonObject comments = s.data.getAsJsonObject("comments");
        s.routes.put("/comic/detail", q -> {
            for (JsonObject c : comics) {
                if (c.get("id").getAsString().equals(q.get("id"))) {
                    JsonObject o = c.deepCopy();
                    o.remove("chapters");
                    o.add("sameCategoryBooks", others(comics, c, "cName", "author"));
                    o.add("sameUserBooks", others(comics, c, "author", "lastChapter"));
                    return AppServer.ok(o);
                }
            }
            return ListRoutes.error("no such comic");
        });
        // Most liked first for hot, else latest first for new.
        s.routes.put("/comment/list", q -> {
            String id = q.getOrDefault("id", "");
            List<JsonObject> list = ListRoutes.list(comments.has(id) ? comments.getAsJsonArray(id) : new JsonArray());
            if ("true".equals(q.get("hot"))) {
                list.sort(Comparator.comparingInt(o -> -o.get("CommendCount").getAsInt()));
            } else if ("true".equals(q.get("new"))) {
                list.sort(Comparator.comparing((JsonObject o) -> o.get("UpdateTime").getAsString()).reversed());
            }
            JsonArray array = new JsonArray();
            list.forEach(array::add);
            JsonObject data = new JsonObject();
            data.addProperty("list", AppServer.encode(array.toString()));
            return AppServer.ok(data);
        });
        // /img/<id>.png: a plain cover, one colour computed from the id.
        s.server.createContext("/img/", ex -> {
            String id = ex.getRequestURI().getPath().replaceAll(".*/|\\.png$", "");
            BufferedImage image = new BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((id.hashCode() * 47 & 0xff) / 255f, 0.55f, 0.7f);
            for (int i = 0; i < 90 * 120; i++) image.setRGB(i % 90, i / 90, rgb);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.size());
            try (OutputStream out = ex.getResponseBody()) {
                png.writeTo(out);
            }
        });
    }

    /** The other comics with the comic's value of field, each as id, name, img and the extra field. */
    private static JsonArray others(List<JsonObject> comics, JsonObject comic, String field, String extra) {
        JsonArray array = new JsonArray();
        for (JsonObject o : comics) {
            if (o == comic || !o.get(field).equals(comic.get(field))) continue;
            JsonObject b = new JsonObject();
            for (String key : new String[]{"id", "name", "img", extra}) b.add(key, o.get(key));
            array.add(b);
        }
        return array;
    }
}
