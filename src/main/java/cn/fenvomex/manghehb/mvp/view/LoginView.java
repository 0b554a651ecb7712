package cn.fenvomex.manghehb.mvp.view;

import cn.fenvomex.manghehb.bean.LoginBean;

/**
 * Screen side of LoginPresenter.
 */
public interface LoginView {

    /**
     * 登录成功, by password, SMS code, WeChat or mobile binding.
     */
    void loginSucceed(LoginBean loginBean);

    /**
     * 注册或找回密码成功
     */
    void registerSucceed();

    /**
     * 微信账号未绑定手机号 (code -1), the openid to bind.
     */
    void toBinging(String openid);
}
