/*
 * Lazily builds and caches a Retrofit with an OkHttp client, an RxJava call adapter and a Gson
 * converter. Every service made from it shares the client's token interceptor.
 */
package com.veldatia.sleep.network;

import android.text.TextUtils;

import com.veldatia.sleep.R;
import com.veldatia.sleep.SleepApplication;
import com.veldatia.sleep.model.User;
import com.veldatia.sleep.utils.DevPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit for the records server: the PRO or QA address from the settings, and
 * the logged-in user's token on every request.
 */
public class SleepRetrofitManager {

    public static final String HEADER_TOKEN = "token";

    private static Retrofit mRetrofit;

    public static Retrofit getRetrofit() {
        if (mRetrofit == null) {
            // The address is chosen only on the first call. Switching QA later does not change the
            // cached instance.
            String baseUrl = SleepApplication.getContext().getString(DevPreferences.isQA()
                    ? R.string.server_qa : R.string.server_pro);
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // The token is read for each request, not when the client is built. A login or
                    // logout therefore takes effect on the next call without a rebuild.
                    String token = User.read().getUserToken();
                    // A null or empty token leaves the request unchanged, with no token header.
                    if (!TextUtils.isEmpty(token)) {
                        // header replaces any token header that is already on the request.
                        request = request.newBuilder().header(HEADER_TOKEN, token).build();
                    }
                    return chain.proceed(request);
                }
            }).build();
            mRetrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return mRetrofit;
    }
}
