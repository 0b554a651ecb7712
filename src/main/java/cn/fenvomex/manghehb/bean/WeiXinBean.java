package cn.fenvomex.manghehb.bean;

/**
 * Reply type of IService.money_pay_wx (pay/money_pay). No caller reads its fields; the WeChat
 * recharge reads the same reply as WeiXinPayResultBean through money_pay instead.
 */
public class WeiXinBean {
}
