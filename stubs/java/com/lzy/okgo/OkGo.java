// Stand-in for the entry class of OkGo (an HTTP request library not on Maven Central): it builds
// the requests, which OkHttp runs.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

public class OkGo {

    /** A GET request to url. */
    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }
}
