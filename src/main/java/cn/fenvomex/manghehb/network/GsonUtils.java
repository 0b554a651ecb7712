/*
 * Holds one Gson, created when the class loads, which every Retrofit client from RetrofitUtil
 * converts with.
 */
package cn.fenvomex.manghehb.network;

import com.google.gson.Gson;

/**
 * One shared Gson.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    /**
     * Private, so callers reach the Gson only through getGson.
     */
    private GsonUtils() {}

    public static Gson getGson() {
        return GSON;
    }
}
