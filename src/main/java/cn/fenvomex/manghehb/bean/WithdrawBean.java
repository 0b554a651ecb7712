/*
 * One withdrawal record as read from the server, with amounts kept as strings.
 */
package cn.fenvomex.manghehb.bean;

public class WithdrawBean {
    public String money;
    public String commission_scale;
    public String create_time;

    /**
     * 状态 0->审核中，1->成功，2->拒绝，默认0
     */
    public int status;

    /**
     * 审核结果
     */
    public String reason;
}
