/*
 * Invitation summary read by Gson: total earnings as text, the invite count and the list of
 * invited users, with JSON keys people, list and memo mapped to the fields shown. Each nested user
 * entry can format its seconds timestamp as a date string.
 */
package cn.fenvomex.manghehb.bean;

import cn.fenvomex.manghehb.utls.DateUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * 邀请 统计信息
 */
public class BlindFruitInviteHomeBean {

    /**
     * 总收益
     */
    public String amount;

    /**
     * 邀请人数
     */
    @SerializedName("people")
    public String invite_users_count;

    /**
     * 邀请用户列表
     */
    @SerializedName("list")
    public List<InviteUserBean> invite_users;


    /**
     * Parses the amount text as a float and returns 0 when it is null or not a number, e.g. "12.5"
     * gives 12.5 and "abc" gives 0.
     */
    public float getAmountValue() {
        try {
            return Float.parseFloat(amount);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }


    /**
     * 邀请用户
     */
    public static class InviteUserBean {

        public String id;

        public String user_id;

        public String nickname;

        public String avatar;

        public String order_id;

        /**
         * 奖励来源
         */
        @SerializedName("memo")
        public String reward_from;

        /**
         * 奖励轰趴号
         */
        public String money;

        /**
         * 时间戳 s
         */
        public long createtime;

        /**
         * 增加前余额
         */
        public String before;

        /**
         * 增加后余额
         */
        public String after;


        /**
         * createtime counts seconds, so it is multiplied by 1000 to get the milliseconds that Date
         * expects before formatting as yyyy-MM-dd.
         */
        public String getTimeDesc() {
            return DateUtils.getFormatString(new Date(createtime * 1000), "yyyy-MM-dd");
        }


    }

}
