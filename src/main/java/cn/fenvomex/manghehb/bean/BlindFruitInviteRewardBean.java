/*
 * One reward record earned through invitations, with the balance before and after as text; the
 * JSON memo key fills reward_from.
 */
package cn.fenvomex.manghehb.bean;

import cn.fenvomex.manghehb.utls.DateUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 轰趴号奖励明细
 */
public class BlindFruitInviteRewardBean {

    public String id;

    public String user_id;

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

    public String nickname;

    public String avatar;


    /**
     * The seconds timestamp is multiplied by 1000 into milliseconds for Date, then formatted as
     * year-month-day.
     */
    public String getTimeDesc() {
        return DateUtils.getFormatString(new Date(createtime * 1000), "yyyy-MM-dd");
    }

}
