/*
 * Holds the network setup as static state. initHttp must run before http is used, because http
 * stays null until then. It trims the configured host and builds one Retrofit instance whose
 * client adds headers from the static fields on every request. Callbacks are delivered through a
 * main-thread Handler.
 */
package com.library.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.library.R;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络配置：服务器地址取自字符串资源 server_host；每个请求带上当前的 sessionId 和 lang 请求头
 */
public class Http {
    /**
     * 站点根地址，不以 "/" 结尾
     */
    public static String host;
    /**
     * 与 host 相同，不以 "/" 结尾
     */
    public static String baseUrl;
    /**
     * 当前登录会话，未登录为 null
     */
    public static String sessionId;
    /**
     * 语言代码（"CN"/"EN"/"TW" 或小写）
     */
    public static String user_la;
    /**
     * Null until initHttp runs, and replaced by each later initHttp call.
     */
    public static Http http;

    private final Retrofit mRetrofit;

    private Http(String host) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    // The static fields are read on every request, so changing sessionId or
                    // user_la affects later requests without rebuilding the client.
                    if (sessionId != null) {
                        builder.header("sessionId", sessionId);
                    }
                    if (user_la != null) {
                        builder.header("lang", user_la);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Retrofit requires a base URL that ends with "/", and the host was stripped of all
        // trailing slashes. A host ending in "//" therefore becomes a base URL ending in exactly
        // one.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(host + "/")
                .client(client)
                // 回调放到主线程（Retrofit 只在 Dalvik 上才自己这样做）
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static void initHttp(Context context) {
        String server = context.getString(R.string.server_host);
        // Removes every trailing slash, not just one.
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        host = server;
        baseUrl = server;
        http = new Http(server);
    }

    /**
     * Each call creates a new service proxy on the shared Retrofit instance.
     */
    public <T> T createApi(Class<T> service) {
        return mRetrofit.create(service);
    }
}
