// Stand-in for OkGo's request base class (OkGo is not on Maven Central): a request to a URL that
// execute() runs with OkHttp on the calling thread.
package com.lzy.okgo.request.base;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

public abstract class Request<T, R extends Request<T, R>> {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    private final String url;
    private Object tag;

    protected Request(String url) {
        this.url = url;
    }

    /** Tags the request, so that it can be told apart (OkGo cancels requests by tag). */
    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Runs the request and returns its response, whatever its status; throws when none arrives. */
    public Response execute() throws IOException {
        return CLIENT.newCall(new okhttp3.Request.Builder().url(url).tag(tag).build()).execute();
    }
}
