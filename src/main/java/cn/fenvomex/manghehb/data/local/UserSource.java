/*
 * Keeps the login token, the user object and the IM user id and signature in the "user_source"
 * preferences. Login state is derived from the token alone.
 */
package cn.fenvomex.manghehb.data.local;

import android.text.TextUtils;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.utls.PreferencesUtils;

public class UserSource {
    private static UserSource mInstance;
    private final PreferencesUtils mPrefs = new PreferencesUtils(App.getApp(), "user_source");
    private UserSource() {}

    public static UserSource getInstance() {
        if (mInstance == null) {
            synchronized (UserSource.class) {
                if (mInstance == null) {
                    mInstance = new UserSource();
                }
            }
        }
        return mInstance;
    }

    public boolean isLogin() {
        // TextUtils.isEmpty treats both null and an empty string as logged out.
        return !TextUtils.isEmpty(getToken());
    }

    public void setToken(String token) {
        mPrefs.set("TOKEN", token);
    }

    public String getToken() {
        return mPrefs.getString("TOKEN");
    }

    public void setUser(User user) {
        mPrefs.set("USER", user);
    }

    public User getUser() {
        // Reads back the object stored by setUser under the USER key.
        return mPrefs.getObject("USER", User.class);
    }

    public void setIMUserId(String imUserId) {
        mPrefs.set("IM_USER_ID", imUserId);
    }

    public String getIMUserId() {
        return mPrefs.getString("IM_USER_ID");
    }

    public void setIMUserSig(String imUserSig) {
        mPrefs.set("IM_USER_SIG", imUserSig);
    }

    public String getIMUserSig() {
        return mPrefs.getString("IM_USER_SIG");
    }

    public void logout() {
        // Clears every key in this source's preferences, so the token, user and IM values are
        // removed together.
        mPrefs.clear();
    }
}
