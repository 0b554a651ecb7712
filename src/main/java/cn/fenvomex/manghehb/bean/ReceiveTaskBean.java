/*
 * Task receipt holding a single order id.
 */
package cn.fenvomex.manghehb.bean;

public class ReceiveTaskBean {

    public String order_id;         // 唯一id
}
