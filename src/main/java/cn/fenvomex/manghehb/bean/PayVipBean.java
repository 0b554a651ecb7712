/*
 * Membership price option: a name and its money text, both set by the constructor.
 */
package cn.fenvomex.manghehb.bean;

public class PayVipBean {

    public String name;
    public String money;

    public PayVipBean(String name, String money) {
        this.name = name;
        this.money = money;
    }
}
