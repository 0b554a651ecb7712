/*
 * One entry in the invited-users list, with all fields kept as server strings.
 */
package cn.fenvomex.manghehb.bean.invite;

public class InvitedRecordBean {

    public String id;
    public String nickname;
    public String username;
    public String memo;
    public String avatar;
    public String freeze_box;

    /**
     * 创建时间
     */
    public String create_time;
}
