// Stand-in for the GET request class of a ProGuard-renamed HTTP request library (an OkGo-style
// request library).
package d.k.a.l.c;

import d.k.a.l.a_2;

public class d_2 extends a_2 {

    public d_2(String url) {
        super(url);
    }

    /**
     * Tags the request. A tag serves to cancel requests by tag, which nothing here does, so it is
     * not kept.
     */
    public d_2 v(Object tag) {
        return this;
    }
}
