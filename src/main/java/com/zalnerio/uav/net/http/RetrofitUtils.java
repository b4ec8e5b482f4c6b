/*
 * Builds Retrofit instances that all share one lazily created OkHttp client holding the auth,
 * logging and timeout setup. Each instance differs only in its base address and returns responses
 * as RxJava2 types decoded by Gson.
 */
package com.zalnerio.uav.net.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.data.AccountInfo;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the service interfaces. Their methods take no header map, so the client adds the
 * stored token (already "Bearer ..." ) as the Authorization header of every request.
 */
public class RetrofitUtils {

    private static OkHttpClient client;

    /**
     * Synchronised so two first callers on different threads cannot build two clients.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // BASIC logs only the request and response lines, not headers or bodies, so the token
            // stays out of the log.
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
            client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // Read on every request, so a new login takes effect without rebuilding
                        // the client.
                        String token = AccountInfo.getToken();
                        // An Authorization header the request sets itself wins. With no stored
                        // token, the request goes out unchanged.
                        if (!TextUtils.isEmpty(token) && request.header("Authorization") == null) {
                            request = request.newBuilder().header("Authorization", token).build();
                        }
                        return chain.proceed(request);
                    })
                    .addInterceptor(logging)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * A new Retrofit on every call, but all of them reuse the one client.
     */
    public static Retrofit newInstance(String baseUrl) {
        return new Retrofit.Builder()
                .client(client())
                .baseUrl(AppConfig.server(baseUrl))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
    }

}
