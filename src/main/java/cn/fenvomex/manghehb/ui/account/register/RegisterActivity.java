/*
 * One screen serves both registration and password reset or change, chosen by the "types" intent
 * extra. "register" keeps the agreement row, while any other value hides it and retitles the page.
 * A shared click handler validates the code and two matching passwords, then calls the presenter's
 * register or forget_pwd. Sending a code uses the same types switch to pick the SMS purpose. A
 * 60-second countdown, gated by isyzm, blocks further code requests until it finishes. Results
 * return through LoginView, where only registerSucceed acts, by closing the screen.
 */
package cn.fenvomex.manghehb.ui.account.register;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.bean.LoginBean;
import cn.fenvomex.manghehb.databinding.ActivityRegisterBinding;
import cn.fenvomex.manghehb.mvp.LoginPresenter;
import cn.fenvomex.manghehb.mvp.view.LoginView;
import cn.fenvomex.manghehb.ui.AllRuleActivity;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.UITools;
import cn.fenvomex.manghehb.utls.ValidChecker;

public class RegisterActivity extends BaseStatusBarActivity implements View.OnClickListener, LoginView {

    ActivityRegisterBinding binding;
    private LoginPresenter presenter;
    private String newPhone = "";
    /**
     * Raw intent extra; when it is absent it is null, which takes the reset-password paths.
     */
    private String types;
    /**
     * Stays 1 in this class and is sent as the string "1" with every presenter call.
     */
    private int positions = 1;
    private boolean isAgree = false;
    /**
     * True while a code may be requested; cleared when the countdown starts and set again in
     * onFinish.
     */
    boolean isyzm = true;
    private CountDownTimer timers;
    private long timing;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        binding.submit.setOnClickListener(this);
        binding.backIv.setOnClickListener(this);
        binding.yonghu.setOnClickListener(this);
        binding.yingsi.setOnClickListener(this);
        binding.agreeIv.setOnClickListener(this);
        // Must run after setContentView, because it uses binding to hook the code button and build
        // the timer.
        initVerificationCode();
        types = getIntent().getStringExtra("types");
        // A null or unknown extra fails "register".equals and gets the forget-password title.
        if (!"register".equals(types)) {
            if ("modify".equals(types)) {
                binding.loginType.setText("修改密码");
                binding.bottom.setVisibility(View.GONE);
            } else {
                binding.loginType.setText("忘记密码");
                binding.bottom.setVisibility(View.GONE);
            }
        }
        presenter = new LoginPresenter(this, this);
        binding.yonghu.setOnClickListener(this);
        binding.yingsi.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yonghu:
                AllRuleActivity.openActivity(this, 4);
                break;
            case R.id.yingsi:
                AllRuleActivity.openActivity(this, 1);
                break;
            case R.id.backIv:
                finish();
                break;
            case R.id.submit:
                // The phone number is read but not validated on submit; only the code and both
                // passwords are checked here.
                newPhone = binding.accountEt.getText().toString().trim();
                String code = binding.verificationCodeEt.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    UITools.showToast("请输入验证码");
                    return;
                }
                String pwd1 = binding.passwordEt.getText().toString().trim();
                if (TextUtils.isEmpty(pwd1)) {
                    UITools.showToast("请输入设置密码");
                    return;
                }
                String pwd2 = binding.passwordEt1.getText().toString().trim();
                if (TextUtils.isEmpty(pwd2)) {
                    UITools.showToast("请再次输入设置密码");
                    return;
                }
                if (!pwd1.equals(pwd2)) {
                    UITools.showToast("两次输入密码不一致");
                    return;
                }
                // Only registration requires the agreement toggle; reset and change go straight to
                // forget_pwd.
                if ("register".equals(types)) {
                    if (!isAgree) {
                        UITools.showToast("登录/注册前请先阅读并同意相关协议");
                        return;
                    } else {
                        // pwd1 is passed as both password and confirmation because it already
                        // equals pwd2.
                        presenter.register(newPhone, code, pwd1, pwd1, positions + "");
                    }
                } else {
                    presenter.forget_pwd(newPhone, code, pwd1, pwd1, positions + "");
                }
                break;
            case R.id.verificationCodeTv:
                newPhone = binding.accountEt.getText().toString().trim();
                if (TextUtils.isEmpty(newPhone)) {
                    UITools.showToast("请输入手机号");
                    return;
                }
                // checkPhone returns null for a valid number and an error message otherwise.
                String s = ValidChecker.checkPhone(newPhone);
                if (s != null) {
                    ToastUtils.showToast(s);
                    return;
                }
                // Taps are ignored while the countdown runs, so repeated taps within 60s send
                // nothing.
                if (isyzm) {
                    binding.verificationCodeEt.setFocusable(true);
                    binding.verificationCodeEt.setFocusableInTouchMode(true);
                    binding.verificationCodeEt.setCursorVisible(true);
                    binding.verificationCodeEt.requestFocus();
                    // The countdown starts before the request is sent, so a failed send still
                    // locks the button for the full minute.
                    timers.start();
                    isyzm = false;
                    // The SMS purpose, "register" or "reset_password", matches the submit path
                    // that types selects.
                    if ("register".equals(types)) {
                        presenter.send(newPhone, "register", positions + "");
                    } else {
                        presenter.send(newPhone, "reset_password", positions + "");
                    }
                }
                break;
            case R.id.agreeIv:
                // Toggles consent and swaps the checkbox image to match; isAgree starts false.
                if (isAgree) {
                    isAgree = false;
                    binding.agreeIv.setBackgroundResource(R.mipmap.select_login_n);
                } else {
                    isAgree = true;
                    binding.agreeIv.setBackgroundResource(R.mipmap.select_login_y);
                }

                break;
        }

    }

    private void initVerificationCode() {
        binding.verificationCodeTv.setOnClickListener(this);
        //验证码倒计时
        timers = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long arg0) {
                // Converts remaining milliseconds to whole seconds, so 59,400 ms shows "59s";
                // timing keeps the same value.
                binding.verificationCodeTv.setText(arg0 / 1000 + "s");
                timing = arg0 / 1000;
            }

            @Override
            public void onFinish() {
                // Resetting isyzm lets the next tap on the code button send again.
                binding.verificationCodeTv.setText("重新发送");
                isyzm = true;
            }
        };

    }

    @Override
    public void registerSucceed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so onTick no longer writes to views after the Activity is destroyed.
        if (timers != null) {
            timers.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void loginSucceed(LoginBean o) {

    }

    @Override
    public void toBinging(String wexin_openid) {

    }
}
