/*
 * Login screen offering phone with password, phone with SMS code, and WeChat authorization, each
 * gated on the agreement checkbox. The otherType flag switches the single second input between
 * password mode and code mode; submit calls LoginPresenter, which answers through the LoginView
 * callbacks. WeChat results arrive as WXEvent on EventBus, which is registered in initView and
 * unregistered in onDestroy. If the presenter reports an unbound openid, toBinging opens
 * BindingActivity, and that screen's BindingEvent makes this one request WeChat authorization
 * again; loginSucceed saves the session, logs into IM and replaces the task with MainActivity.
 */
package cn.fenvomex.manghehb.ui.account.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.bean.LoginBean;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.databinding.ActivityLoginBinding;
import cn.fenvomex.manghehb.event.BindingEvent;
import cn.fenvomex.manghehb.event.WXEvent;
import cn.fenvomex.manghehb.mvp.LoginPresenter;
import cn.fenvomex.manghehb.mvp.view.LoginView;
import cn.fenvomex.manghehb.ui.AllRuleActivity;
import cn.fenvomex.manghehb.ui.account.bindmobile.BindingActivity;
import cn.fenvomex.manghehb.ui.account.register.RegisterActivity;
import cn.fenvomex.manghehb.ui.main.MainActivity;
import cn.fenvomex.manghehb.utls.UITools;

import com.module.im.IMApp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseStatusBarActivity implements View.OnClickListener, LoginView {
    private ActivityLoginBinding binding;
    private LoginPresenter presenter;
    /**
     * false means password mode and true means SMS code mode; it sets the input type of passwordEt
     * and decides which presenter call submit makes.
     */
    private boolean otherType =false;
    private CountDownTimer timers;
    private long timing;
    boolean isyzm=true;
    private IWXAPI api;//微信事例
    public static final String TAG = "LoginActivity";
    private String code;
    /**
     * Lets only one WXEvent start wechat_login; it is set back to true before each new
     * authorization round (toBinging, onBindingEvent).
     */
    private boolean First =true;

    @Override
    public void initView() {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_login);
        EventBus.getDefault().register(this);
        binding.yonghu.setOnClickListener(this);
        binding.yingsi.setOnClickListener(this);
        binding.register.setOnClickListener(this);
        binding.forget.setOnClickListener(this);
        binding.other.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
        binding.weixinTv.setOnClickListener(this);
        binding.verificationCodeTv.setOnClickListener(this);
        initVerificationCode();
        // Starts in password mode, matching otherType = false.
        binding.passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
        presenter = new LoginPresenter(this,this);

        // The app id is registered here, before any sendReq from weixinTv or onBindingEvent.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.forget:
                Intent intent=new Intent(context, RegisterActivity.class);
                intent.putExtra("types","forget");
                startActivity(intent);
                break;
            case R.id.other:
                // The button text names the mode a tap switches to, so password mode offers code
                // login and the reverse; the code button is visible only in code mode.
                if (otherType) {
                    binding.other.setText("验证码登录");
                    binding.verificationCodeTv.setVisibility(View.GONE);
                    otherType = false;
                    binding.passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
                    SpannableString ss = new SpannableString("输入密码");
                    binding.passwordEt.setHint(new SpannedString(ss));
                } else {
                    // Code mode uses a numeric keyboard.
                    binding.passwordEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    binding.other.setText("密码登录");
                    binding.verificationCodeTv.setVisibility(View.VISIBLE);
                    otherType = true;
                    SpannableString ss = new SpannableString("请输入验证码");
                    binding.passwordEt.setHint(new SpannedString(ss));
                }
                break;
            case R.id.register:
                Intent intent1=new Intent(context, RegisterActivity.class);
                intent1.putExtra("types","register");
                startActivity(intent1);
                break;
            case R.id.submit:
                // Submit and WeChat both refuse to go on until the agreement box is checked.
                if (!binding.cbAgreement.isChecked()){
                    UITools.showToast("登录/注册前请先阅读并同意相关协议");
                    return;
                }
                String username = binding.accountEt.getText().toString().trim();
                if (TextUtils.isEmpty(username)) {
                    UITools.showToast("请输入手机号");
                    return;
                }
                String passwords = binding.passwordEt.getText().toString().trim();
                if (otherType) {
                    if (TextUtils.isEmpty(passwords)) {
                        UITools.showToast("请输入验证码");
                        return;
                    }
                    presenter.loginBySms(username, passwords);
                } else {
                    if (TextUtils.isEmpty(passwords)) {
                        UITools.showToast("请输入密码");
                        return;
                    }
                    presenter.pwd_login(username, passwords,"");
                }
                break;
            case R.id.verificationCodeTv:
                String username1 = binding.accountEt.getText().toString().trim();
                if (TextUtils.isEmpty(username1)) {
                    UITools.showToast("请输入手机号");
                    return;
                }
                // isyzm blocks a second request until the 60-second timer's onFinish resets it;
                // the code field takes focus first so typing can start at once.
                if (isyzm) {
                    binding.passwordEt.setFocusable(true);
                    binding.passwordEt.setFocusableInTouchMode(true);
                    binding.passwordEt.setCursorVisible(true);
                    binding.passwordEt.requestFocus();
                    timers.start();
                    isyzm = false;
                    presenter.send(username1,"mobile_code_login","");
                }
                break;
            case R.id.yingsi:
                AllRuleActivity.openActivity(this, 1);
                break;
            case R.id.yonghu:
                AllRuleActivity.openActivity(this, 4);
                break;
            case R.id.weixinTv:
                if (!binding.cbAgreement.isChecked()){
                    UITools.showToast("登录/注册前请先阅读并同意相关协议");
                    return;
                }
                // Asks for user-info scope; onWXEvent handles the WXEvent that carries the
                // resulting code.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "200";
                api.sendReq(req);
                break;
        }
    }

    private void initVerificationCode() {
        binding.verificationCodeTv.setOnClickListener(this);
        // The same countdown as on the binding screen, 60 seconds with a 1-second tick; the label
        // shows the whole seconds remaining.
        timers=new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long l) {
                binding.verificationCodeTv.setText(l / 1000 + "s");
                timing = l / 1000;
            }
            @Override
            public void onFinish() {
                binding.verificationCodeTv.setText("重新发送");
                isyzm=true;
            }
        };
    }

    @Override
    public void toBinging(String openId) {
        // Reset so the WeChat round started after binding can log in again.
        First  = true;
        // The extra key "openid" is the one BindingActivity reads.
        Intent intent = new Intent(LoginActivity.this, BindingActivity.class);
        intent.putExtra("openid",openId);
        startActivity(intent);
    }

    @Override
    public void loginSucceed(LoginBean loginBean) {
        // The token, user, IM id and signature are saved to UserSource before IM login;
        // SplashActivity.jump reads the IM id and signature from there on later launches.
        String userId = loginBean.userinfo.id;
        String user_sig = loginBean.user_sig;
        UserSource.getInstance().setToken(loginBean.userinfo.token);
        UserSource.getInstance().setUser(loginBean.userinfo);
        UserSource.getInstance().setIMUserId(userId);
        UserSource.getInstance().setIMUserSig(user_sig);
        IMApp.imLogin(context, userId, user_sig);
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from MainActivity does
        // not return to login.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (timers != null) {
            timers.cancel();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void registerSucceed() {

    }

    @Subscribe
    public void onWXEvent(WXEvent event) {
        // Repeated WXEvents are ignored until First is reset; the code from the first one is
        // stored and passed to the presenter.
        if (First) {
            First = false;
            code = event.getCode();
            if (presenter != null) {
                presenter.wechat_login(code);
            }
        }

    }

    @Subscribe
    public void onBindingEvent(BindingEvent event) {
        // After a successful phone binding, WeChat authorization runs again, so a fresh code goes
        // through wechat_login with the openid now bound.
        First = true;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "200";
        api.sendReq(req);
    }
}
