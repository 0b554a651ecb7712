package cn.fenvomex.manghehb.event;

/**
 * 微信支付成功事件
 */
public class WXPayOkEvent {
}
