// Stand-in for the request base class of a ProGuard-renamed HTTP request library (an OkGo-style
// request library): a request to a URL that e() runs on the calling thread.
package d.k.a.l;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import h.g0;

public abstract class a_2 {

    private final String url;

    protected a_2(String url) {
        this.url = url;
    }

    /**
     * Runs the request and returns its response, whatever its status; throws when none arrives.
     * Characters a URL cannot hold as they are (spaces, Chinese) are sent percent-encoded; a URL
     * already encoded is sent as it is.
     */
    public g0 e() throws Exception {
        URL u = new URL(url);
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException notEncoded) {
            uri = new URI(u.getProtocol(), u.getUserInfo(), u.getHost(), u.getPort(), u.getPath(), u.getQuery(), u.getRef());
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(uri.toASCIIString()).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try {
            int code = conn.getResponseCode();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream()) {
                byte[] buf = new byte[8192];
                for (int n; in != null && (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            return new g0(code, out.toString("UTF-8"));
        } finally {
            conn.disconnect();
        }
    }
}
