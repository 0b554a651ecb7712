/*
 * Contract for setting up, resuming and releasing the one-tap login authorization page.
 */
package cn.fenvomex.manghehb.ui.account.login.umeng;

public interface AuthPageConfig {

    /**
     * 配置一键登录授权页。
     */
    void configAuthPage();

    /**
     * 释放资源资源及监听
     */
    void release();

    void onResume();
}
