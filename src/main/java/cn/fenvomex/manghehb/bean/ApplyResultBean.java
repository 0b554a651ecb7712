/*
 * Holds a merchant application's status text and compares it with three fixed codes; a null or
 * unlisted status makes all three checks false.
 */
package cn.fenvomex.manghehb.bean;

/**
 * 商家申请结果
 */
public class ApplyResultBean {

    public static final String APPLYING = "1";
    public static final String APPLY_SUCCESS = "2";
    public static final String APPLY_FAILURE = "3";

    public String status;

    public boolean isApplying() {
        return APPLYING.equals(status);
    }

    public boolean isApplySuccess() {
        return APPLY_SUCCESS.equals(status);
    }

    public boolean isApplyFailure() {
        return APPLY_FAILURE.equals(status);
    }

}
