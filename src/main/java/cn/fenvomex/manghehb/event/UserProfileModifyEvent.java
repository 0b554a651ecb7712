/*
 * Carries the edited nickname, avatar and background cover URL as public fields, all three filled
 * in by one constructor.
 */
package cn.fenvomex.manghehb.event;

/**
 * @Desc 修改完用户数据后的通知
 */
public class UserProfileModifyEvent {
    public String nickname;//昵称
    public String avatar;//头像
    public String backgroundCoverUrl;//主页背景

    public UserProfileModifyEvent(String nickname, String avatar, String backgroundCoverUrl) {
        this.nickname = nickname;
        this.avatar = avatar;
        this.backgroundCoverUrl = backgroundCoverUrl;
    }
}
