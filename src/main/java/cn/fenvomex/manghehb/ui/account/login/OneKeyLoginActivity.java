/*
 * A static helper, not an Activity, that runs one-key phone login through the UMVerify SDK.
 * startLoginPriorityQuickLogin creates the helper with a token listener, builds the auth page
 * config, checks the environment and requests a token with a 5-second timeout. A token goes to
 * UserRepo.onKeyLogin through getResultWithToken. Success saves the session and opens
 * MainActivity; a server failure, or any token failure except code 700000, opens LoginActivity
 * instead.
 */
package cn.fenvomex.manghehb.ui.account.login;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.ui.account.login.umeng.AuthPageConfig;
import cn.fenvomex.manghehb.ui.account.login.umeng.BaseUIConfig;
import cn.fenvomex.manghehb.ui.main.MainActivity;
import cn.fenvomex.manghehb.utls.AppLog;
import cn.fenvomex.manghehb.utls.Reference;

import com.module.im.IMApp;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

public class OneKeyLoginActivity {
    public static final String TAG = "OneKeyLoginActivity";
    /**
     * Lets the caller (SplashActivity) finish once a login page is on screen.
     */
    public interface OnQuickLoginCallback {
        void onLoginPageOpen();
    }

    private static void internalLoginSucceed(Context context, User _user, String userSig) {
        String userId = _user.id;
        UserSource.getInstance().setToken(_user.token);
        UserSource.getInstance().setUser(_user);
        UserSource.getInstance().setIMUserId(userId);
        UserSource.getInstance().setIMUserSig(userSig);
        IMApp.imLogin(context, userId, userSig);
        // Does the same as LoginActivity.loginSucceed but finishes nothing; NEW_TASK is needed
        // because context need not be an Activity.
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static void getResultWithToken(Context context, UMVerifyHelper verifyHelper, String token) {
        UserRepo.getInstance().onKeyLogin(token)
                .observeForever(result -> {
                    if (result.isSuccess()) {
                        internalLoginSucceed(context, result.getData().userinfo,
                                result.getData().user_sig);
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    verifyHelper.quitLoginPage();
                });
    }

    public static void startLoginPriorityQuickLogin(final Context context, OnQuickLoginCallback callback) {
        // Empty holders let the listener, which is created before the helper and page config
        // exist, reach them later.
        Reference<UMVerifyHelper> mModelHelper = Reference.empty();
        Reference<AuthPageConfig> mUIConfig = Reference.empty();

        mModelHelper.set(UMVerifyHelper.getInstance(context, new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String _ret) {
                AppLog.i(TAG, "onTokenSuccess " + _ret);
                try {
                    UMTokenRet fromJson = UMTokenRet.fromJson(_ret);
                    // Code 600001, logged as the auth page having opened, is the point where the
                    // callback fires.
                    if ("600001".equals(fromJson.getCode())) {
                        AppLog.i(TAG, "呼起授权页成功");
                        if (callback != null) {
                            callback.onLoginPageOpen();
                        }
                    }

                    // Code 600000 carries the token; it is exchanged with the server and then the
                    // page config is released.
                    if ("600000".equals(fromJson.getCode())) {
                        Log.i(TAG, "获取token成功");
                        getResultWithToken(context, mModelHelper.get(), fromJson.getToken());

                        //成功后销毁登录页
                        mUIConfig.get().release();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String _ret) {
                AppLog.e(TAG, "onTokenFailed：" + _ret);
                mModelHelper.get().quitLoginPage();
                UMTokenRet fromJson = UMTokenRet.fromJson(_ret);
                // Every failure quits the page and releases the config; only codes other than
                // 700000 also open LoginActivity and report the page as open.
                if (!"700000".equals(fromJson.getCode())) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    if (callback != null) {
                        callback.onLoginPageOpen();
                    }
                }
                //失败后销毁登录页
                mUIConfig.get().release();
            }
        }));

        // The page config is built from the helper, so it is set after the helper exists and
        // before configAuthPage and getLoginToken.
        mUIConfig.set(BaseUIConfig.init(context, mModelHelper.get()));

        mModelHelper.get().checkEnvAvailable(2);

        mUIConfig.get().configAuthPage();
        mModelHelper.get().getLoginToken(context, 5000);
    }
}
