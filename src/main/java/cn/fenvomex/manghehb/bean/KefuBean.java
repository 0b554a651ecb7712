/*
 * Holds two text fields for customer service, a phone number and a code.
 */
package cn.fenvomex.manghehb.bean;

public class KefuBean {
    public String customer_tel;
    public String customer_code;
}
