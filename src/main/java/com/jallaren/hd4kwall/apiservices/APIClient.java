package com.jallaren.hd4kwall.apiservices;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {
    static Retrofit retrofit;

    /** The server's address; a caller may point it at another one, such as a stand-in. */
    public static String baseUrl = "https://wallpapers.example/php_web_services/api/v1/";

    /**
     * Each call builds a fresh client and replaces the static instance. Replies reach their
     * callbacks on the main thread, as Retrofit does by itself on Android but not on a plain JVM
     * (Robolectric), so that callbacks may touch views and toasts.
     */
    public static Retrofit getClient( ) {
        OkHttpClient client = new OkHttpClient.Builder().build();

        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        return retrofit;
    }

}
