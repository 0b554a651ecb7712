/*
 * Saves, reads and removes single values in one private SharedPreferences file. The runtime simple
 * class name of the value (or of the default) selects the typed put or get call. Writes use
 * commit, which is synchronous, so the value is stored before the method returns.
 */
package cn.fenvomex.manghehb.utls;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences的工具类
 */

public class SharedPreferencesUtils {
    //    保存在手机里面的文件名
    private static final String FILE_NAME = "share_date";

    //    保存到SharedPerferences
    public static void setParam(Context context, String key, Object object) {
        // A null object throws NullPointerException here; any other type, e.g. Double, matches no
        // branch, so nothing is stored though commit still runs.
        String type = object.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if ("String".equals(type)) {
            editor.putString(key, (String) object);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        }
        editor.commit();
    }

    //    根据key得到value
    public static Object getParam(Context context, String key, Object defaultValue) {
        // The default value fixes both the getter and the cast; if the key holds a different type,
        // e.g. an int read with a String default, the SharedPreferences getter throws
        // ClassCastException, and an unsupported default type returns null.
        String type = defaultValue.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if ("String".equals(type)) {
            return sp.getString(key, (String) defaultValue);
        } else if ("Integer".equals(type)) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if ("Boolean".equals(type)) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if ("Float".equals(type)) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if ("Long".equals(type)) {
            return sp.getLong(key, (Long) defaultValue);
        }
        return null;
    }

    //    清空SharedPreferences
    public static void clearAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Removes every key in this one file only.
        sp.edit().clear().commit();
    }

    //清空某一个属性 
    public static void clear(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.commit();
    }



}
