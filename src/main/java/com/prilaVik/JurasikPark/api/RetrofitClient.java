package com.prilaVik.JurasikPark.api;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static Retrofit retrofit = null;

    /**
     * baseUrl only takes effect on the first call. Retrofit rejects a base URL whose path does not
     * end in "/".
     */
    public static Retrofit getRetrofit(String baseUrl) {

        //Define the logging interceptor
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        //don't get Log
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);


        //define the client
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .addInterceptor(logging);
        // A fresh client is built on every call, but only the one from the first call is kept.
        OkHttpClient httpClient = httpClientBuilder.build();

        // Built only once; later calls reuse the first base URL
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient)
                    .build();
        }
        return retrofit;
    }
}
