/*
 * Single topic entry with only a name.
 */
package cn.fenvomex.manghehb.bean;

public class DynamicTopicBean {
    public String name;
}
