/*
 * Decides what happens at launch. On first run it shows a privacy dialog and starts the ad, map
 * and analytics SDKs only after the user accepts; on later runs it loads a splash ad into the
 * container. Every exit path calls countDown() on one shared CountDownCallback whose callback is
 * jump(): consent, ad failure, skip or dismissal, and a timer posted on the app handler. jump()
 * sends a logged-in user to the main screen and anyone else to one-key login.
 */
package cn.fenvomex.manghehb.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.UmInitConfig;
import cn.fenvomex.manghehb.data.local.CommonSource;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.dialog.AppPrivacyDialog;
import cn.fenvomex.manghehb.ui.account.login.OneKeyLoginActivity;
import cn.fenvomex.manghehb.ui.main.MainActivity;
import cn.fenvomex.manghehb.utls.AppLog;
import cn.fenvomex.manghehb.utls.CountDownCallback;
import cn.fenvomex.manghehb.utls.StatusBarUtils;

import com.ad.qbmob.QbmobAd;
import com.amap.api.maps.MapsInitializer;
import com.module.im.IMApp;
import com.tb.mob.TbManager;
import com.tb.mob.config.TbSplashConfig;

public class SplashActivity extends AppCompatActivity {
    /**
     * Request code checked in onActivityResult; a result carrying it closes the splash.
     */
    private static final int RC_ONE_KEY_LOGIN_STARTED = 1;
    private final String TAG = "SplashActivity";
    private FrameLayout mSplashContainer;
    /**
     * Built with a count of 2 and jump() as its callback; onPositive calls countDown() twice in a
     * row, the same total an ad callback plus the onCreate timeout supply.
     */
    private final CountDownCallback countDownJump = new CountDownCallback(2, s -> jump());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucentStatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mSplashContainer = findViewById(R.id.splash_container);

        // The consent flag picks the branch: without it no third-party SDK is started and no ad is
        // requested.
        if (!CommonSource.getInstance().isAgreementPrivacyPolicy()) {
            AppPrivacyDialog.newInstance().setDialogListener(new AppPrivacyDialog.DialogListener() {
                @Override
                public void onNegative() {
                    // Declining closes the splash without starting anything.
                    finish();
                }

                @Override
                public void onPositive() {
                    CommonSource.getInstance().setAgreementPrivacyPolicy();
                    QbmobAd.initialize(getApplication());

                    MapsInitializer.updatePrivacyShow(getApplication(), true, true);
                    MapsInitializer.updatePrivacyAgree(getApplication(), true);

                    UmInitConfig.init(getApplicationContext());

                    // Called twice because no ad is loaded on the consent run; these supply the
                    // two counts the ad callback and the timeout would otherwise give.
                    countDownJump.countDown();
                    countDownJump.countDown();
                }
            }).show(getSupportFragmentManager());
        } else {
            loadSplash();
        }
        // Posted on both branches, so 3 seconds after onCreate one more countDown() fires even if
        // the ad stalls or the dialog is still open.
        Runnable timeout = countDownJump::countDown;
        App.getHandler().postDelayed(timeout, 3 * 1000);
    }

    private void jump() {
        // IM login uses the id and signature saved by an earlier login; the splash finishes right
        // after starting MainActivity.
        if (UserSource.getInstance().isLogin()) {
            IMApp.preIMLogin();
            IMApp.imLogin(this, UserSource.getInstance().getIMUserId(), UserSource.getInstance().getIMUserSig());
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            IMApp.preIMLogin();
            // Without a session the splash stays open until the one-key flow reports that a login
            // page is on screen, then finishes.
            OneKeyLoginActivity.startLoginPriorityQuickLogin(this, new OneKeyLoginActivity.OnQuickLoginCallback() {
                @Override
                public void onLoginPageOpen() {
                    finish();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_ONE_KEY_LOGIN_STARTED) {
            finish();
        }
    }

    private void loadSplash() {
        Runnable timeout = countDownJump::countDown;
        // The ad is shown inside mSplashContainer; onFail, onSkip and onDismiss each call
        // countDown(), while onTick, onTimeOver and onClicked only log.
        TbManager.loadSplash(new TbSplashConfig.Builder()
                .codeId("YOUR_SPLASH_CODE_ID")
                .container(mSplashContainer)
                .build(), this, new TbManager.SplashLoadListener() {
            @Override
            public void onFail(String message) {
                AppLog.w(TAG, "ad onFail:" + message);
                if (mSplashContainer != null) {
                    mSplashContainer.removeAllViews();
                }
                countDownJump.countDown();
            }

            @Override
            public void onSkip() {
                AppLog.w(TAG, "ad onSkip");
                countDownJump.countDown();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                AppLog.w(TAG, "ad onTick");
            }

            @Override
            public void onTimeOver() {
                AppLog.w(TAG, "ad onTimeOver");
            }

            @Override
            public void onClicked() {
                AppLog.w(TAG, "ad onClicked");
            }

            @Override
            public void onDismiss() {
                AppLog.w(TAG, "ad onDismiss");
                if (mSplashContainer != null) {
                    mSplashContainer.removeAllViews();
                }
                countDownJump.countDown();
            }

            @Override
            public void onExposure() {
                AppLog.w(TAG, "ad onExposure");
                // Removing before posting leaves only one pending 5-second countDown if exposure
                // is reported more than once; this Runnable is a different object from the one
                // posted in onCreate, so that one stays posted.
                App.getHandler().removeCallbacks(timeout);
                App.getHandler().postDelayed(timeout, 5 * 1000);
            }
        });
    }
}
