/*
 * Extends the fans/follow bean with a flag saying whether the entry belongs to the current user's
 * own list. copy builds a new instance from five fields of a bean, and any other inherited fields
 * keep their defaults.
 */
package cn.fenvomex.manghehb.ui.user.contact.follow;

import cn.fenvomex.manghehb.bean.FansFollowBean;

public class FollowVO extends FansFollowBean {

    public boolean isMineFollow;

    public static FollowVO copy(FansFollowBean bean, boolean isMine) {
        FollowVO followVO = new FollowVO();
        followVO.id = bean.id;
        followVO.username = bean.username;
        followVO.nickname = bean.nickname;
        followVO.avatar = bean.avatar;
        followVO.is_follower = bean.is_follower;
        followVO.isMineFollow = isMine;
        return followVO;
    }
}
