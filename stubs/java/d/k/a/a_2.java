// Stand-in for the entry class of a ProGuard-renamed HTTP request library (an OkGo-style request
// library): it builds the requests.
package d.k.a;

import d.k.a.l.c.d_2;

public class a_2 {

    /** A GET request to url. */
    public static d_2 c(String url) {
        return new d_2(url);
    }
}
