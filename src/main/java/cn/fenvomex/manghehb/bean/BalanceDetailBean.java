package cn.fenvomex.manghehb.bean;

import java.util.List;

/**
 * 余额明细
 */
public class BalanceDetailBean {

    /**
     * 当前余额
     */
    public String money;

    /**
     * 流水
     */
    public List<RecordBean> data;

}
