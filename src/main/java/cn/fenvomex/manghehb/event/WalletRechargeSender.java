/*
 * Fetches the current user from UserRepo and, when the response succeeds, posts a
 * WalletRechargeEvent carrying the user's money to the default EventBus.
 */
package cn.fenvomex.manghehb.event;

import cn.fenvomex.manghehb.data.UserRepo;

import org.greenrobot.eventbus.EventBus;

public class WalletRechargeSender {
    public static void sendWalletRechargeEvent(){
        UserRepo.getInstance().getUser()
                .observeForever(response -> {
            if(response.isSuccess()){
                EventBus.getDefault().post(new WalletRechargeEvent(response.getData().money));
            }
        });
    }
}
