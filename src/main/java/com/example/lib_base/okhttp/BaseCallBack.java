package com.example.lib_base.okhttp;

import java.io.IOException;

import okhttp3.Call;

/**
 * Result of a BaseOkHttpClient request, delivered on the main thread: the body of a 2xx answer, the
 * HTTP code of any other answer, or the failure of the call itself.
 */
public abstract class BaseCallBack {

    /**
     * BaseOkHttpClient always passes a String here, which is empty when the answer had no body.
     */
    public abstract void onSuccess(Object body);

    public abstract void onError(int httpCode);

    public abstract void onFailure(Call call, IOException e);
}
