/*
 * Builds the one-tap login authorization page on the shared verify helper. It first clears earlier
 * custom registrations, then applies a UI config. That config sets a hidden nav bar, a transparent
 * full-screen status bar, a visible but unchecked privacy checkbox, app drawables, and two
 * agreement links whose URLs come from Config. Finally it registers a centered link that opens
 * LoginActivity as the alternative login path. BaseUIConfig.release undoes these registrations.
 * Two private helpers build a fixed-size logo view and a close-button view with RelativeLayout
 * params.
 */
package cn.fenvomex.manghehb.ui.account.login.umeng;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.ui.account.login.LoginActivity;
import cn.fenvomex.manghehb.utls.UIUtils;

import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public class CustomViewConfig extends BaseUIConfig {

    public CustomViewConfig(Context context, UMVerifyHelper authHelper) {
        super(context, authHelper);
    }

    @Override
    public void configAuthPage() {
        // Clearing earlier XML and view registrations first means repeated configAuthPage calls do
        // not stack duplicate switch links on the helper.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();

        // Base height in dp; the one-tap button gets navHeight - 6, so 50 - 6 = 44dp.
        int navHeight = 50;
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Only on API 26 is the orientation changed to SCREEN_ORIENTATION_BEHIND, which follows
        // the activity underneath instead of forcing sensor portrait.
        if (Build.VERSION.SDK_INT == 26) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }


        //自定义授权页面样式
        mAuthHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                .setScreenOrientation(screenOrientation)
                // 强制隐藏切换账号
                .setSwitchAccHidden(true)
                // 协议默认不勾选
                .setPrivacyState(false)
                // 显示协议复选框
                .setCheckboxHidden(false)
                // 设置亮色模式
                .setLightColor(true)
                // 隐藏导航栏返回按钮
                .setNavReturnHidden(true)
                //隐藏导航栏
                .setNavHidden(true)
                // 设置状态栏颜色
                .setStatusBarColor(Color.TRANSPARENT)
                //系统window flag
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

                // 网页授权页标题字体大小
                .setWebNavTextSizeDp(20)

                // 设置手机号字体大小
                .setNumberSizeDp(28)

                // 设置授权页进入动画
                .setAuthPageActIn("in_activity", "out_activity")
                // 设置授页面出动画
                .setAuthPageActOut("in_activity", "out_activity")

                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundDrawable(ContextCompat.getDrawable(App.getApp(), R.drawable.quick_login_activity_background))
                .setLogoImgDrawable(ContextCompat.getDrawable(App.getApp(), R.drawable.icon_app_logo))


                //一键登录按钮背景图片
                .setLogBtnBackgroundDrawable(ContextCompat.getDrawable(App.getApp(), R.drawable.common_button_background))
                // 设置一键登录按钮高度
                .setLogBtnHeight(navHeight - 6)
                // 设置一键登录按钮字体大小
                .setLogBtnTextSizeDp(16)
                // 设置复选框选中图片
                .setCheckedImgPath("login_checkbox")
                // 设置checkbox宽
                .setCheckBoxWidth(15)
                // 设置checkbox高
                .setCheckBoxHeight(15)
                .setAppPrivacyOne("《用户协议》", Config.getUserAgreementUrl())
                .setAppPrivacyTwo("《隐私协议》", Config.getPrivacyPolicyUrl())
                .setAppPrivacyColor(Color.parseColor("#202020"), Color.parseColor("#4EC57E"))
                .create());


        // Registers the switch link under the key "switch_msg" in the page body, 340dp from its
        // top; removeAuthRegisterViewConfig at the start of this method clears it again.
        mAuthHelper.addAuthRegistViewConfig("switch_msg", new UMAuthRegisterViewConfig.Builder()
                .setView(initSwitchView(340))
                .setRootViewId(UMAuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .setCustomInterface(context -> {
                    Intent intent =  new Intent(mContext, LoginActivity.class);
                    // mContext is the application context, and starting an Activity from a
                    // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                })
                .build());

    }

    /**
     * 自定义logo视图
     */
    private ImageView initNumberLogoView() {
        // Builds a 30x30dp image view stretched with FIT_XY and offset 100dp from the left; no
        // image is set here.
        ImageView logoView = new ImageView(mContext);
        logoView.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(UIUtils.dp2Px(30), UIUtils.dp2Px(30));
        layoutParams.setMargins(UIUtils.dp2Px(100), 0, 0, 0);
        logoView.setLayoutParams(layoutParams);
        return logoView;
    }

    /**
     * 自定义返回按钮视图
     */
    private ImageView initBackBtn() {
        // Builds a 20x20dp close icon pinned to the left edge and vertically centered, with a 12dp
        // left margin, for use inside a RelativeLayout bar.
        ImageView backImg = new ImageView(mContext);
        backImg.setImageResource(R.drawable.ic_white_close);
        backImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(UIUtils.dp2Px(20), UIUtils.dp2Px(20));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        layoutParams.setMargins(UIUtils.dp2Px(12), 0, 0, 0);
        backImg.setLayoutParams(layoutParams);
        return backImg;
    }

}
