/*
 * Logs out by calling UserSource's logout first and then IMApp.imLogout.
 */
package cn.fenvomex.manghehb.data;

import cn.fenvomex.manghehb.data.local.UserSource;

import com.module.im.IMApp;

public class Data {
    public static void logout() {
        UserSource.getInstance().logout();
        IMApp.imLogout();
    }
}
