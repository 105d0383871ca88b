/* Builds the Retrofit client: saved token as "Authorization", Gson, RxJava 2 call adapter. */
package com.zenlarel.zjcdsportsite.http;

import com.zenlarel.zjcdsportsite.utils.LoginInfoUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {
    /**
     * One shared instance, but each retrofit() call builds a new OkHttpClient and Retrofit;
     * nothing is cached here.
     */
    private static final RetrofitUtils INSTANCE = new RetrofitUtils();

    public static RetrofitUtils getInstance() {
        return INSTANCE;
    }

    public Retrofit retrofit(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder builder = chain.request().newBuilder();
            // Read on every request rather than once at build time, so a token saved or cleared
            // later applies on the next call without rebuilding.
            String token = LoginInfoUtil.getToken();
            // A null or empty token sends the request with no Authorization header.
            if (token != null && !token.isEmpty()) {
                builder.header("Authorization", token);
            }
            return chain.proceed(builder.build());
        }).build();
        // Retrofit rejects a baseUrl that does not end in "/".
        return new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
