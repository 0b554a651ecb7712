/*
 * Real-name check record: status as text, the name, the ID number and the reason given on
 * rejection.
 */
package cn.fenvomex.manghehb.bean;

/**
 * 实名信息
 */
public class RealNameInfoBean {

    /**
     * 审核状态
     */
    public String status;

    public String id;

    /**
     * 真实姓名
     */
    public String name;

    /**
     * 身份证
     */
    public String idcard;

    /**
     * 审核不通过时 不通过原因
     */
    public String reason;

}
