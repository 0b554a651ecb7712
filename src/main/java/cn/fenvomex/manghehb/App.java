package cn.fenvomex.manghehb;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;

import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.data.local.CommonSource;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.utls.AppLog;

import com.ad.qbmob.QbmobAd;
import com.amap.api.maps.MapsInitializer;
import com.module.im.IMApp;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

/**
 * The application: holds the shared instance, the main-thread handler, the API base URL and the
 * user shown last. The ad, map and analytics SDKs start here only once privacy consent is
 * stored; on a first run SplashActivity starts them when the user agrees.
 */
public class App extends Application {
    private static App sApp;
    private static Handler sHandler;
    /** The API base URL, from Config. */
    public static String BaseUrl;
    /** The user whose profile the mine tab loaded last. */
    public static User user;
    private ActivityScoreLooper mActivityScoreLooper;

    public static App getApp() {
        return sApp;
    }

    public static Handler getHandler() {
        return sHandler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;
        sHandler = new Handler(Looper.getMainLooper());
        BaseUrl = Config.getBaseApiUrl();
        AppLog.init(getExternalFilesDir("log"), (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0, false);
        if (CommonSource.getInstance().isAgreementPrivacyPolicy()) {
            QbmobAd.initialize(this);
            MapsInitializer.updatePrivacyShow(this, true, true);
            MapsInitializer.updatePrivacyAgree(this, true);
            UmInitConfig.init(this);
        }
    }

    public ActivityScoreLooper getActivityScoreLooper() {
        if (mActivityScoreLooper == null) {
            mActivityScoreLooper = new ActivityScoreLooper();
        }
        return mActivityScoreLooper;
    }

    /**
     * Calls back at once when IM is logged in; else logs in with the stored IM id and signature
     * first.
     */
    public void checkImLogin(TUICallback callback) {
        if (TUILogin.isUserLogined()) {
            callback.onSuccess();
        } else {
            IMApp.imLogin(this, UserSource.getInstance().getIMUserId(), UserSource.getInstance().getIMUserSig(), callback);
        }
    }
}
