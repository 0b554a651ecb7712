/*
 * Holds the shared state for one-tap login page setup: an application context and the verify
 * helper that subclasses configure. The static factory always returns a CustomViewConfig, so
 * callers get that layout through the interface. The class also supplies a reusable, centered text
 * link for switching to another login method. Its release routine clears every listener and every
 * registered view and XML config from the helper.
 */
package cn.fenvomex.manghehb.ui.account.login.umeng;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.fenvomex.manghehb.utls.UIUtils;

import com.umeng.umverify.UMVerifyHelper;

public abstract class BaseUIConfig implements AuthPageConfig {
    public Context mContext;
    public UMVerifyHelper mAuthHelper;
    public int mScreenWidthDp;
    public int mScreenHeightDp;

    public static AuthPageConfig init(Context context, UMVerifyHelper authHelper){
        return new CustomViewConfig(context, authHelper);
    }

    public BaseUIConfig(Context context, UMVerifyHelper authHelper) {
        // Keeps the application context rather than the passed one, so this config does not hold
        // on to a caller's Activity.
        this.mContext = context.getApplicationContext();
        mAuthHelper = authHelper;
    }

    /**
     * 切换到其他方式
     *
     * @param top 距顶部的偏移(dp)
     * @return 切换按钮视图
     */
    protected View initSwitchView(int top) {
        TextView switchTv = new TextView(mContext);
        RelativeLayout.LayoutParams pswdLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                UIUtils.dp2Px(50));
        // top is in dp and converted to pixels, so initSwitchView(340) places the 50dp-tall link
        // 340dp down, centered horizontally within a RelativeLayout parent.
        pswdLayoutParams.setMargins(0, UIUtils.dp2Px(top), 0, 0);
        pswdLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        switchTv.setText("切换到其他方式");
        switchTv.setTextColor(Color.parseColor("#008C4A"));
        switchTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        switchTv.setLayoutParams(pswdLayoutParams);
        return switchTv;
    }

    @Override
    public void release() {
        // Drops callbacks and both kinds of registered custom UI, so the helper keeps no
        // references to this config and a later configAuthPage starts from nothing.
        mAuthHelper.releasePreLoginResultListener();
        mAuthHelper.setAuthListener(null);
        mAuthHelper.setUIClickListener(null);
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removeAuthRegisterXmlConfig();
    }

    @Override
    public void onResume() {

    }

}
