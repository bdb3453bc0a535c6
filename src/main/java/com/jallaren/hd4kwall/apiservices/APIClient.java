package com.jallaren.hd4kwall.apiservices;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {
    static Retrofit retrofit;

    /**
     * Each call builds a fresh client and replaces the static instance.
     */
    public static Retrofit getClient( ) {
        OkHttpClient client = new OkHttpClient.Builder().build();

        retrofit = new Retrofit.Builder()
                .baseUrl("https://wallpapers.example/php_web_services/api/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        return retrofit;
    }

}
