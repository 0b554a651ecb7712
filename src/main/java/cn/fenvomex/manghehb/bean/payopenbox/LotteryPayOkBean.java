/*
 * Lottery payment reply with result, order number and id, and goods ids.
 */
package cn.fenvomex.manghehb.bean.payopenbox;

import java.util.List;

public class LotteryPayOkBean {

    public String result;
    public String order_sn;
    public String order_id;
    public List<String> goods_id;
}
