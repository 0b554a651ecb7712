/*
 * Two flags for a payment result. The no-argument constructor leaves both false, which is Java's
 * default for boolean fields.
 */
package cn.fenvomex.manghehb.event;

/**
 * 微信支付回调事件
 */

public class WechatPayResultEvent {
    public boolean isSuccess;
    public boolean isCancelByUser;

    public WechatPayResultEvent() {
    }

    public WechatPayResultEvent(boolean isSuccess, boolean isCancelByUser) {
        this.isSuccess = isSuccess;
        this.isCancelByUser = isCancelByUser;
    }
}
