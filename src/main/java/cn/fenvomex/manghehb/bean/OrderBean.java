/*
 * Serializable order creation result with ids and box figures held as text.
 */
package cn.fenvomex.manghehb.bean;

import java.io.Serializable;

public class OrderBean implements Serializable {

    public String result;

    public String order_id;

    public String order_sn;

    public String friends_blind_box_num;

    public String friends_blind_box_price;

    /**
     * true 使用盲盒支付，false 使用 余额支付
     */
    public boolean box_pay;

    /**
     * true 需支付会员，false 不需支付会员
     */
    public boolean pay_vip;

    /**
     * Another pay flag kept alongside box_pay and pay_vip.
     */
    public boolean on_line_pay;

}
