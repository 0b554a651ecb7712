/*
 * Models the logged-in user as read by Gson, with helpers that turn its string and int fields into
 * typed checks and display text. Numeric balances arrive as strings, so getBoxValue parses them
 * with a zero fallback, and several flags are compared against fixed string codes rather than
 * parsed.
 */
package cn.fenvomex.manghehb.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class User {

    public static final int SEX_MAN = 1;
    public static final int SEX_WOMAN = 2;

    public static final String REALNAME_STATUS_UNVERIFIED = "1";//未认证
    public static final String REALNAME_STATUS_VERIFIED = "2";//已认证

    public String id;
    public String nickname;
    public String mobile;
    public String name;
    public String username;

    /**
     * 奖励盲果（爱道）
     */
    public String blind_fruit;

    /**
     * 冻结盲果（爱道）
     */
    public String freeze_blind_fruit;

    /**
     * 余额（通宝）
     */
    public String money;

    /**
     * 盒值
     */
    public String box;

    /**
     * 冻结盒值（通宝）
     */
    public String freeze_box;

    /**
     * 年龄
     */
    public int age;

    public String token;

    public String expires_in;
    public int sex;

    /**
     * 头像
     */
    public String avatar;

    /**
     * 个人中心背景封面
     */
    @SerializedName("back_img")
    public String background_cover_url;

    public String birthday;

    /**
     * 认证状态，1-未认证，2-已认证
     */
    public String realname_status;

    public int followerCount;
    public int fansCout;
    public String user_id;
    public int collectCount;

    /**
     * 邀请码
     */
    public String invite_code;

    /**
     * 邀请人id,为0表示无邀请人
     */
    @SerializedName("superior_id")
    public String inviter_user_id;

    /**
     * 用户登录状态，0-已过期，1-未过期
     */
    public String status;

    /**
     * 用户过期时间，当status为0时
     */
    public String user_expires_time;

    /**
     * 是否可发布交友盒 1-是
     */
    @SerializedName("is_submit_box")
    public int publish_make_friend_box;

    /**
     * 是否是代言人 1-是
     */
    @SerializedName("spokes_man")
    public String spokesman;

    public float getBoxValue() {
        try {
            return Float.parseFloat(box);
        } catch (NumberFormatException | NullPointerException e) {
            return 0F;
        }
    }

    public boolean isRealname() {
        return REALNAME_STATUS_VERIFIED.equals(realname_status);
    }

    public boolean isPublishMakeFriendBox() {
        return publish_make_friend_box == 1;
    }

    /**
     * Wrapper matching a response whose user object sits under the user_info key.
     */
    public static class Container {
        public User user_info;
    }

    /**
     * Falls back from nickname to name to username; an empty nickname counts as missing, but
     * username is returned even if it is null or empty.
     */
    public String getShowName() {
        if (!TextUtils.isEmpty(nickname)) {
            return nickname;
        } else if (!TextUtils.isEmpty(name)) {
            return name;
        } else {
            return username;
        }
    }

    public boolean isMan() {
        return sex == SEX_MAN;
    }

    public String getGenderDesc() {
        if (sex == SEX_MAN) {
            return "男";
        } else if (sex == SEX_WOMAN) {
            return "女";
        }
        // Any sex value other than 1 or 2, including an unset 0, gives an empty string.
        return "";
    }

    public boolean hasInviter() {
        // Both an empty id and the "0" placeholder mean there is no inviter.
        return !TextUtils.isEmpty(inviter_user_id) && !"0".equals(inviter_user_id);
    }

    public boolean isSpokesman() {
        return "1".equals(spokesman);
    }

    public boolean isAppStoreAudit() {
        // True only on an exact string match of mobile with this fixed number.
        return "10000000000".equals(mobile);
    }

}
