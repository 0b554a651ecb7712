/*
 * Carries one balance value, kept as a string, set by the constructor.
 */
package cn.fenvomex.manghehb.event;

/**
 * @Desc 充值或者扣款事件
 */

public class WalletRechargeEvent {
    public String balance;

    public WalletRechargeEvent(String balance) {
        this.balance = balance;
    }
}
