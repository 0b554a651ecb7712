package cn.fenvomex.manghehb.network;

import android.text.TextUtils;

import cn.fenvomex.manghehb.data.local.UserSource;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit clients: a plain one, and one that sends the stored login token in the
 * "token" header of every request.
 */
public class RetrofitUtil {
    private static final RetrofitUtil INSTANCE = new RetrofitUtil();
    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    /** Reads the token at each request, so a login or logout takes effect at once. */
    private final OkHttpClient mTokenClient = mClient.newBuilder()
            .addInterceptor(chain -> {
                String token = UserSource.getInstance().getToken();
                Request request = chain.request();
                if (!TextUtils.isEmpty(token)) {
                    request = request.newBuilder().header("token", token).build();
                }
                return chain.proceed(request);
            })
            .build();

    private RetrofitUtil() {}

    public static RetrofitUtil getRetrofitUtil() {
        return INSTANCE;
    }

    public Retrofit getRetrofit(String baseUrl) {
        return build(baseUrl, mClient);
    }

    public Retrofit getRetrofitToken(String baseUrl) {
        return build(baseUrl, mTokenClient);
    }

    private Retrofit build(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
