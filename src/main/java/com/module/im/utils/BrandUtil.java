/*
 * Static pass-throughs to android.os.Build fields: brand, manufacturer, model, release string and
 * SDK level.
 */
package com.module.im.utils;

import android.os.Build;

/**
 * The device's build fields, as IMApp reports them.
 */
public class BrandUtil {

    /**
     * Private constructor prevents instances; the class is used only through its static methods.
     */
    private BrandUtil() {}

    public static String getBuildBrand() {
        return Build.BRAND;
    }

    public static String getBuildManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getBuildModel() {
        return Build.MODEL;
    }

    public static String getBuildVersionRelease() {
        return Build.VERSION.RELEASE;
    }

    public static int getBuildVersionSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
