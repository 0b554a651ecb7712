package com.umeng.socialize;

/**
 * Stand-in for the Umeng share platform keys (Umeng share is not served, and no share app exists
 * here): keeps the WeChat keys and the file provider authority the app sets.
 */
public final class PlatformConfig {

    private static String weixinAppId;
    private static String weixinAppSecret;
    private static String wxFileProvider;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    /** The authority of the app's FileProvider for sharing files to WeChat. */
    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }

    public static String getWeixinAppId() {
        return weixinAppId;
    }

    public static String getWXFileProvider() {
        return wxFileProvider;
    }
}
