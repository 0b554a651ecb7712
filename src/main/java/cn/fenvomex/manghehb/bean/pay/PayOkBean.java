/*
 * Holds the result text, order number and order id from a payment request.
 */
package cn.fenvomex.manghehb.bean.pay;

public class PayOkBean {

    public String result;
    public String order_sn;
    public String order_id;
}
