package net.client;

import com.nornenix.ebook.app.ReaderApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

/**
 * JSON over HTTP GET, with an optional file cache per URL. Every call gives null on any failure.
 */
public class HttpClient {

    public static JSONObject getJson(String url) {
        try {
            return new JSONObject(fetch(url));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * With useCache, an answer younger than cacheMillis is read from the cache instead of the
     * network. A fetched answer is stored in the cache.
     */
    public static JSONObject getCachedJson(String url, boolean useCache, long cacheMillis) {
        return requestCachedJson(url, useCache, cacheMillis, true);
    }

    /** As getCachedJson; saveCache says whether a fetched answer is stored in the cache. */
    public static JSONObject requestCachedJson(String url, boolean useCache, long cacheMillis, boolean saveCache) {
        File file = new File(ReaderApp.getContext().getCacheDir(), "http/" + Integer.toHexString(url.hashCode()) + "_" + url.length());
        try {
            if (useCache && file.exists() && System.currentTimeMillis() - file.lastModified() < cacheMillis) {
                return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            }
            String body = fetch(url);
            JSONObject json = new JSONObject(body);
            if (saveCache) {
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            return json;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String fetch(String url) throws Exception {
        return new String(fetchBytes(url), StandardCharsets.UTF_8);
    }

    public static byte[] fetchBytes(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            conn.disconnect();
        }
    }
}
