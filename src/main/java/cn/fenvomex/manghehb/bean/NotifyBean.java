/*
 * Empty class with no fields or methods.
 */
package cn.fenvomex.manghehb.bean;

public class NotifyBean {
}
