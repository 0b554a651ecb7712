package cn.fenvomex.manghehb.event;

/**
 * @Desc 绑定微信/QQ/APPLE获取到token时候的通知
 */
public class BindingEvent {
}
