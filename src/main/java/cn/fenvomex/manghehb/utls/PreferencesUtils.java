package cn.fenvomex.manghehb.utls;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * One SharedPreferences file by name. Plain values are stored as they are; any other object is
 * stored as its Gson JSON.
 */
public class PreferencesUtils {
    private final SharedPreferences mPrefs;
    private final Gson mGson = new Gson();

    public PreferencesUtils(Context context, String name) {
        mPrefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Stores the value under the key; a null value removes the key.
     */
    public void set(String key, Object value) {
        SharedPreferences.Editor editor = mPrefs.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            editor.putString(key, mGson.toJson(value));
        }
        editor.apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPrefs.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return mPrefs.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return mPrefs.getLong(key, defValue);
    }

    /**
     * Returns null when nothing is stored.
     */
    public String getString(String key) {
        return mPrefs.getString(key, null);
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public <T> T getObject(String key, Class<T> clazz) {
        String json = mPrefs.getString(key, null);
        return json == null ? null : mGson.fromJson(json, clazz);
    }

    /**
     * Reads a stored list of objects; null when nothing is stored.
     */
    public <T> List<T> getObjects(String key, Class<T> clazz) {
        String json = mPrefs.getString(key, null);
        return json == null ? null : mGson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public void remove(String key) {
        mPrefs.edit().remove(key).apply();
    }

    public void clear() {
        mPrefs.edit().clear().apply();
    }
}
