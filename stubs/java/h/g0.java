// Stand-in for the response class of a ProGuard-renamed HTTP request library (OkHttp's Response):
// a finished request's status code and body text.
package h;

public class g0 {

    private final int code;
    private final String text;

    public g0(int code, String text) {
        this.code = code;
        this.text = text;
    }

    /** Whether the status code is 2xx. */
    public boolean x() {
        return code >= 200 && code < 300;
    }

    /** The status code. */
    public int o() {
        return code;
    }

    /** The body. */
    public Body b() {
        return new Body();
    }

    public class Body {
        /** The body as text. */
        public String s() {
            return text;
        }
    }
}
