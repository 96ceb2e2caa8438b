/*
 * Retrofit callback that unwraps JsonResult and routes each outcome to one of two hooks.
 */
package com.library.http;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 请求回调（Retrofit 已在主线程回调）：code 200 调 success(data)，其他 code 调 fail(code, message)，
 * 网络错误或无法解析的响应调 fail(-1, 错误信息)
 */
public abstract class CallBack<T> implements Callback<JsonResult<T>> {
    public static final int SUCCESS = 200;
    public static final int NET_ERROR = -1;

    public abstract void success(T data);

    public abstract void fail(int code, String msg);

    @Override
    public void onResponse(Call<JsonResult<T>> call, Response<JsonResult<T>> response) {
        JsonResult<T> result = response.body();
        // Checked before the body, because Retrofit gives a null body for non-2xx responses; the
        // HTTP status code and reason are passed on.
        if (!response.isSuccessful()) {
            fail(response.code(), response.message());
        } else if (result == null) {
            fail(NET_ERROR, "empty response");
        } else if (result.code == SUCCESS) {
            success(result.data);
        } else {
            fail(result.code, result.message);
        }
    }

    @Override
    public void onFailure(Call<JsonResult<T>> call, Throwable t) {
        // String.valueOf turns a null exception message into the text "null".
        fail(NET_ERROR, String.valueOf(t.getMessage()));
    }
}
