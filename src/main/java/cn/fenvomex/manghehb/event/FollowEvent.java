/*
 * Event pairing a user id with a string follow state, read back through getters. isFollow turns
 * that string into a boolean.
 */
package cn.fenvomex.manghehb.event;

/**
 * 是否已关注事件
 */
public class FollowEvent {
    private String mFollowUserId;//被关注的用户Id
    private String mFollow;//关注状态 0=未关注，1=已关注

    public FollowEvent(String mFollowUserId, String mFollow) {
        this.mFollowUserId = mFollowUserId;
        this.mFollow = mFollow;
    }

    public String getFollowUserId() {
        return mFollowUserId;
    }

    public String getFollow() {
        return mFollow;
    }

    /**
     * Only the exact string "1" counts as followed; "0", null or any other value gives false.
     */
    public boolean isFollow(){
        return "1".equals(mFollow);
    }
}
