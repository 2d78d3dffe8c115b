/*
 * Builds the app's ApiService on first use and returns that same instance on every later call.
 */
package com.rallabex.newhomemall.net;

import com.rallabex.newhomemall.utils.Content;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one ApiService of the app: Retrofit on {@link Content#BASE_URL}, Gson answers, RxJava 2
 * Observables.
 */
public class RetrofitFactory {
    private static ApiService apiService;

    /**
     * synchronized, so two threads calling at the same time cannot build two clients.
     */
    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            // A connection may take at most 15 seconds and each read at most 20; a slower server
            // fails the request with a timeout.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(Content.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
