/*
 * Balance change record with the amounts before and after held as text.
 */
package cn.fenvomex.manghehb.bean;

import cn.fenvomex.manghehb.utls.DataUtils;

public class RecordBean {
    public String id;
    public String user_id;
    public String before;
    public String after;
    public String memo;//类型
    public String box;
    public String blind_fruit;
    public String freeze_box;
    public String freeze_blind_fruit;

    /**
     * 交易时间
     */
    public String createtime;

    /**
     * 交易时间
     */
    public String create_time;

    /** 支付方式 */
    public int pay_type;

    /** 是否隐藏盲盒id */
    public int show_friends_blind_box_id;

    public String money;

    /**
     * 是否为增加，而非减少
     */
    public boolean isAdd() {
        // Both texts go through DataUtils.convertToFloat before subtracting, and equal values
        // count as an increase, e.g. before 5 and after 5 gives true, before 5 and after 3 gives
        // false.
        float before = DataUtils.convertToFloat(this.before);
        float after = DataUtils.convertToFloat(this.after);
        return after - before >= 0;
    }

}
