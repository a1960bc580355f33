/*
 * Wraps one OkHttp request and delivers its outcome to a BaseCallBack on the main thread. Callers
 * chain newBuilder, get or post, url and addParam, then build and enqueue. Every instance shares
 * one static client and one main-looper handler.
 */
package com.example.lib_base.okhttp;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.example.lib_base.utils.MmkvUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Builds one request: GET puts the params in the query, POST sends them as a form. The stored login
 * token rides along in the "token" header.
 */
public class BaseOkHttpClient {

    /**
     * Shared so all requests reuse one connection pool and dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Request request;

    private BaseOkHttpClient(Request request) {
        this.request = request;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void enqueue(final BaseCallBack callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                mainHandler.post(() -> callBack.onFailure(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                // The body is read here on OkHttp's background thread, because string() does
                // blocking I/O and consumes the body; only the finished text is posted. A missing
                // body becomes an empty string.
                final String body = response.body() == null ? "" : response.body().string();
                mainHandler.post(() -> {
                    // A 2xx code hands over the body text; any other code, such as 404, passes
                    // only the number, and the body is dropped.
                    if (response.isSuccessful()) {
                        callBack.onSuccess(body);
                    } else {
                        callBack.onError(code);
                    }
                });
            }
        });
    }

    public static class Builder {
        /**
         * Insertion order is kept, so the query or form lists params in the order they were added;
         * adding a key again replaces its value in its first position.
         */
        private final Map<String, Object> params = new LinkedHashMap<>();
        private String url;
        /**
         * False by default, so a builder that calls neither get nor post makes a GET.
         */
        private boolean isPost;

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder get() {
            isPost = false;
            return this;
        }

        public Builder post() {
            isPost = true;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public BaseOkHttpClient build() {
            Request.Builder builder = new Request.Builder();
            // The token is read when build runs, not at enqueue, so a request built before login
            // carries no header.
            String token = MmkvUtils.get("token", "");
            if (!TextUtils.isEmpty(token)) {
                builder.header("token", token);
            }
            if (isPost) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, Object> param : params.entrySet()) {
                    // Values become text through String.valueOf, so 3 becomes "3" and null becomes
                    // "null".
                    form.add(param.getKey(), String.valueOf(param.getValue()));
                }
                builder.url(url).post(form.build());
            } else {
                // The url must be set before build; HttpUrl.get throws IllegalArgumentException
                // for a url it cannot parse.
                HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
                for (Map.Entry<String, Object> param : params.entrySet()) {
                    urlBuilder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
                }
                builder.url(urlBuilder.build());
            }
            return new BaseOkHttpClient(builder.build());
        }
    }
}
