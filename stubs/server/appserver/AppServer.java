// Stand-in for the app's server: a small working replacement (JDK HttpServer on 127.0.0.1) that
// serves every URL UrlBuilder builds, computed per request from its own data file, data.json.
package appserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AppServer {

    public final HttpServer server;
    public final String base;
    public final JsonObject data;
    public final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
    /** Requests served per path, for tests that check what was asked. */
    public final Map<String, AtomicInteger> hits = new HashMap<>();

    public AppServer(int port) throws Exception {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // Reads the port back after binding, so port 0, the default in main, yields whatever free
        // port the system picked.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        routes.put("/api/config", q -> config());
        AdRoutes.register(this);
        ListRoutes.register(this);
        SearchRoutes.register(this);
        DetailRoutes.register(this);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws Exception {
        AppServer s = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("serving " + s.base + "/api/config");
    }

    public void stop() {
        server.stop(0);
    }

    public int hits(String path) {
        AtomicInteger n = hits.get(path);
        return n == null ? 0 : n.get();
    }

    private void handle(HttpExchange ex) throws java.io.IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) query.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        synchronized (hits) {
            hits.computeIfAbsent(path, k -> new AtomicInteger()).incrementAndGet();
        }
        Function<Map<String, String>, Object> route = routes.get(path);
        Object body = route == null ? null : route.apply(query);
        byte[] bytes = (body == null ? "{\"code\":404}" : body instanceof String ? (String) body
                : new Gson().toJson(body instanceof JsonElement ? (JsonElement) body : wrap(body))).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement wrap(Object body) {
        return new Gson().toJsonTree(body);
    }

    /** {"code":0,"data":data}, the envelope every answer uses. */
    public static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.add("data", data);
        return o;
    }

    /** Encodes a value the way CryptDesManager.decode reads it: Base64 of DES/ECB/PKCS5 text. */
    public static String encode(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("rd8kx2qe".getBytes(StandardCharsets.UTF_8), "DES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app config: the settings in data.json, with every host pointing at this server. */
    public JsonObject config() {
        JsonObject c = data.getAsJsonObject("config").deepCopy();
        String enc = encode(base);
        c.addProperty("bakhost", base);
        c.addProperty("cloudhost", base + "/api/adconfig");
        JsonArray conf = new JsonArray();
        conf.add(base + "/api/config");
        c.add("confhost", conf);
        for (String key : new String[]{"chaphost", "dirhost", "listhost", "souhost", "imagehost", "dynichost", "xzhost"}) {
            c.addProperty(key, enc);
        }
        JsonObject mh = new JsonObject();
        for (String key : new String[]{"chaphost", "dirhost", "listhost", "souhost", "dynichost"}) {
            mh.addProperty(key, enc);
        }
        c.add("host_mh", mh);
        JsonObject img = new JsonObject();
        img.addProperty("key", "default");
        img.addProperty("label", c.get("image_label").getAsString());
        img.addProperty("domain", base);
        JsonObject groups = new JsonObject();
        JsonArray hosts = new JsonArray();
        hosts.add(base + "/img");
        groups.add("a", hosts);
        img.add("mhimghost", groups);
        JsonArray qa = new JsonArray();
        qa.add(img);
        c.add("mhimgqa", qa);
        c.add("mhimgxz", img.deepCopy());
        return ok(c);
    }
}
