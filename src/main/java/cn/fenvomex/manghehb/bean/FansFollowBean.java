/*
 * Fan or followed user row.
 */
package cn.fenvomex.manghehb.bean;

import android.text.TextUtils;

public class FansFollowBean {

    public String id;
    public String nickname;
    public String avatar;
    public String is_follower;
    public String username;


    /**
     * Uses nickname unless it is null or empty, otherwise username, which may itself be null.
     */
    public String getShowName() {
        if (!TextUtils.isEmpty(nickname)) {
            return nickname;
        }
        return username;
    }

    public boolean isFollower() {
        return "1".equals(is_follower);
    }

}
