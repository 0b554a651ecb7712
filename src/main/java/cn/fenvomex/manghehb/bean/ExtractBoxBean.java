/*
 * Serializable result holding an order number, a box count and a price as text, plus two pay
 * flags.
 */
package cn.fenvomex.manghehb.bean;

import java.io.Serializable;

public class ExtractBoxBean implements Serializable {
    public String order_sn;
    public String friends_blind_box_num;
    public String friends_blind_box_price;
    public boolean box_pay;
    public boolean pay_vip;
}
