/*
 * Attaches a phone number to the account named by the openid extra, once the user accepts the
 * agreements and enters an SMS code. Tapping the code button starts a 60-second countdown and asks
 * LoginPresenter to send the SMS. Submit validates the input and calls binding_mobile, which sends
 * the form through Retrofit on the io scheduler and handles the reply on the main thread. On
 * success it posts a BindingEvent on EventBus, which LoginActivity answers by restarting WeChat
 * authorization, and then closes.
 */
package cn.fenvomex.manghehb.ui.account.bindmobile;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.IService;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.bean.LoginBean;
import cn.fenvomex.manghehb.databinding.ActivityBingingBinding;
import cn.fenvomex.manghehb.dialog.LoadingDialog;
import cn.fenvomex.manghehb.event.BindingEvent;
import cn.fenvomex.manghehb.mvp.LoginPresenter;
import cn.fenvomex.manghehb.mvp.view.LoginView;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.ui.AllRuleActivity;
import cn.fenvomex.manghehb.utls.UITools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class BindingActivity extends BaseStatusBarActivity implements View.OnClickListener, LoginView {
    ActivityBingingBinding binding;
    /**
     * 验证码
     */
    private CountDownTimer timers;
    private long timing;
    private String newPhone="";
    private LoadingDialog loadingDialog;
    private int positions =1;
    private String types;
    private boolean isAgree =false;
    private String openid;
    private LoginPresenter presenter;

    @Override
    public void initView() {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_binging);
        binding.submit.setOnClickListener(this);
        binding.backIv.setOnClickListener(this);
        binding.yonghu.setOnClickListener(this);
        binding.yingsi.setOnClickListener(this);
        binding.agreeIv.setOnClickListener(this);
        initVerificationCode();
        loadingDialog = new LoadingDialog(context);
        // Put here by LoginActivity.toBinging; it is sent as unique_id in the bind request.
        openid = getIntent().getStringExtra("openid");
        presenter = new LoginPresenter(context, this);
    }

    /**
     * Gate for the code button: false while the 60-second countdown runs and set back to true in
     * onFinish, so one SMS is requested per countdown.
     */
    boolean isyzm=true;

    /**
     * Shows the loading dialog before the request and dismisses it in both onNext and onError, so
     * neither outcome leaves it open.
     */
    public void binding_mobile(String phone,String code) {
        loadingDialog.show();
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofit(App.BaseUrl).create(IService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("type",1);
        map.put("mobile",phone);
        map.put("code",code);
        map.put("unique_id",openid);
        service.binding_mobile(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyObserver<XResponse<LoginBean>>(context) {
            @Override
            public void onNext(XResponse<LoginBean> loginBeanXResponse) {
                super.onNext(loginBeanXResponse);
                loadingDialog.dismiss();
                // Only code 1 counts as bound; any other reply just hides the dialog and leaves
                // the screen open for another try.
                if (loginBeanXResponse!=null&&loginBeanXResponse.getCode()==1){
                    EventBus.getDefault().post(new BindingEvent());
                    UITools.showToast("绑定成功");
                    BindingActivity.this.finish();
                }
                }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.agreeIv:
                // Toggles the consent flag and swaps the checkbox image to match; submit reads
                // only the flag.
                if (isAgree){
                    isAgree = false;
                    binding.agreeIv.setBackgroundResource(R.mipmap.select_login_n);
                }else {
                    isAgree = true;
                    binding.agreeIv.setBackgroundResource(R.mipmap.select_login_y);
                }
                break;
            case R.id.backIv:
                finish();
                break;
            case R.id.submit:
                // Checks run in the order consent, phone, code, and each stops at the first
                // missing item with a toast.
                if (!isAgree){
                    UITools.showToast("登录/注册前请先阅读并同意相关协议");
                    return;
                }
                String codes = binding.verificationCodeEt.getText().toString().trim();
                newPhone = binding.accountEt.getText().toString().trim();
                if (TextUtils.isEmpty(newPhone)) {
                    UITools.showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(codes)) {
                    UITools.showToast("请输入验证码");
                    return;
                }
                binding_mobile(newPhone,codes);
                break;
            case R.id.verificationCodeTv:
                newPhone = binding.accountEt.getText().toString().trim();
                if (TextUtils.isEmpty(newPhone)) {
                    UITools.showToast("请输入手机号");
                    return;
                }
                // The code field takes focus before the timer starts, so typing can begin as soon
                // as the SMS arrives.
                if (isyzm) {
                    binding.verificationCodeEt.setFocusable(true);
                    binding.verificationCodeEt.setFocusableInTouchMode(true);
                    binding.verificationCodeEt.setCursorVisible(true);
                    binding.verificationCodeEt.requestFocus();
                    timers.start();
                    isyzm = false;
                    presenter.getSms(newPhone);
                }
                break;
            case R.id.yonghu:
                AllRuleActivity.openActivity(this, 4);
                break;
            case R.id.yingsi:
                AllRuleActivity.openActivity(this, 1);
                break;
        }
    }

    private void initVerificationCode() {
        binding.verificationCodeTv.setOnClickListener(this);
        // 60 000 ms in total, ticking every 1 000 ms; the label shows whole seconds left, e.g. 42
        // 700 ms remaining gives 42700 / 1000 = 42, shown as "42s".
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
    protected void onDestroy() {
        // Cancelling keeps later ticks from writing to the binding after the activity is gone.
        if (timers != null) {
            timers.cancel();
        }
        super.onDestroy();
    }

    /**
     * Left empty: on this screen the presenter is used only for getSms.
     */
    @Override
    public void loginSucceed(LoginBean loginBean) {

    }

    @Override
    public void registerSucceed() {

    }

    @Override
    public void toBinging(String openid) {

    }
}
