package cn.fenvomex.manghehb.bean;

/**
 * 推广 好友
 */
public class PromotionalFriendBean {

    /**
     * 好友昵称
     */
    public String nickname;

    /**
     * 好友头像
     */
    public String avatar;

}
