/*
 * Copies nickname and avatar out of a User and writes them back, overwriting the user's values
 * even when they are null.
 */
package cn.fenvomex.manghehb.data.param;

import cn.fenvomex.manghehb.bean.User;

public class UserProfileParam {
    public String nickname;
    public String avatar;

    public UserProfileParam(User user) {
        nickname = user.nickname;
        avatar = user.avatar;
    }

    public void updateToUser(User user) {
        user.nickname = nickname;
        user.avatar = avatar;
    }
}
