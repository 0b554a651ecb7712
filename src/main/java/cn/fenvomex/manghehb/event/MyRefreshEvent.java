/*
 * Has no fields, so an instance carries nothing beyond its type.
 */
package cn.fenvomex.manghehb.event;

public class MyRefreshEvent {
}
