/*
 * One invited user row; getTimeDesc multiplies the seconds value in createtime by 1000 and formats
 * the result as yyyy-MM-dd.
 */
package cn.fenvomex.manghehb.bean;

import cn.fenvomex.manghehb.utls.DateUtils;

import java.util.Date;

/**
 * 邀请用户
 */
public class BlindFruitInvitedUserBean {
    public String id;

    public String user_id;

    public String nickname;

    public String avatar;

    public String order_id;

    /**
     * 时间戳 s
     */
    public long createtime;


    public String getTimeDesc() {
        return DateUtils.getFormatString(new Date(createtime * 1000), "yyyy-MM-dd");
    }

}
