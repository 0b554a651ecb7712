/*
 * Wraps the TbManager ad SDK for the app. initialize must run with the Application before
 * loadRewardVideo. loadRewardVideo builds a reward-video config from the production code id and
 * adapts the SDK's load listener to the smaller RewardVideoListener. Only failure, exposure, close
 * and reward-verified events reach the caller. Click, skip, cache and SDK-id events are only
 * logged under the shared TAG.
 */
package com.ad.qbmob;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.tb.mob.TbManager;
import com.tb.mob.bean.RewardPosition;
import com.tb.mob.config.TbInitConfig;
import com.tb.mob.config.TbRewardVideoConfig;

public class QbmobAd {

  private static final String TAG = "QbmobAd";

  public static final String APP_ID = "YOUR_APP_ID";//正式
  public static final String APP_ID_TEST = "YOUR_TEST_APP_ID";//测试
  public static final String SPLASH_CODE_ID = "YOUR_SPLASH_CODE_ID";//正式
  public static final String SPLASH_CODE_ID_TEST = "YOUR_TEST_SPLASH_CODE_ID";//测试
  public static final String REWARD_VIDEO_CODE_ID = "YOUR_REWARD_VIDEO_CODE_ID";//正式
  public static final String REWARD_VIDEO_CODE_ID_TEST = "YOUR_TEST_REWARD_VIDEO_CODE_ID";//测试

  /**
   * Permissions to be requested around ad use; this class only exposes the array and neither
   * requests nor checks them.
   */
  public static final String[] AD_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};

  /**
   * Runs initOaid before initTb; the init outcome arrives only through the IsInitListener
   * callbacks, which just log it, so the caller gets no success or failure signal from this
   * method.
   */
  public static void initialize(Application application) {
    initOaid(application);
    initTb(application);
  }

  private static void initOaid(Application application) {
  }

  private static void initTb(Application application) {
    Log.w(TAG, "ad on initTb");
    // Only the production APP_ID is passed here; using the test ids means changing this builder
    // and the codeId in loadRewardVideo together.
    TbManager.init(
        application,
        new TbInitConfig.Builder().appId(APP_ID).build(),
        new TbManager.IsInitListener() {
          @Override
          public void onFail(String adapterName) {
            Log.w(TAG, "ad onFail=" + adapterName);
          }

          @Override
          public void onSuccess() {
            Log.w(TAG, "ad onSuccess");
          }
        }
    );

  }

  /**
   * Reduced callback set; onFail and onExposure receive the string the SDK passes to the matching
   * load-listener method.
   */
  public interface RewardVideoListener {
    void onFail(String adapterName);

    void onExposure(String adapterName);

    void onRewardVerify();

    void onAdClose();
  }

  /**
   * l must be non-null, since four of the SDK callbacks call it directly; userId is handed to the
   * config unchanged and playNow is set to true.
   */
  public static void loadRewardVideo(
      Activity activity,
      String userId,
      RewardVideoListener l
  ) {
    TbRewardVideoConfig config = new TbRewardVideoConfig.Builder()
        .codeId(REWARD_VIDEO_CODE_ID)//广告位id
        .userId(userId)//激励广告用于标记用户，回调时返回
        .callExtraData("extraData")//激励广告用于标记用户，回调时返回
        .playNow(true)//是否及时加载
        .orientation(TbManager.Orientation.VIDEO_VERTICAL)//广告视频方向
        .build();
    Log.w(TAG, "loadRewardVideo");
    TbManager.loadRewardVideo(config, activity,
        new TbManager.RewardVideoLoadListener() {
          @Override
          public void onFail(String s) {//	激励广告加载失败
            Log.w(TAG, "onFail" + s);
            l.onFail(s);
          }

          @Override
          public void onExposure(String s) {//	广告曝光
            Log.w(TAG, "onExposure" + s);
            l.onExposure(s);
          }

          @Override
          public void getSDKID(Integer status, String message) {
            Log.w(TAG, "getSDKID" + status + " " + message);
          }

          @Override
          public void onClick() {//	广告被点击
            Log.w(TAG, "onClick");
          }

          @Override
          public void onClose() {//	广告被关闭
            Log.w(TAG, "onClose");
            l.onAdClose();
          }

          @Override
          public void onRewardVideoCached(RewardPosition rewardPosition) {//	视频已缓存
            Log.w(TAG, "onRewardVideoCached" + rewardPosition.toString());
          }

          @Override
          public void onSkippedVideo() {//	视频被跳过
            Log.w(TAG, "onSkippedVideo");
          }

          @Override
          public void onRewardVerify() {//	激励达成
            Log.w(TAG, "onRewardVerify");
            l.onRewardVerify();
          }
        }
    );

  }

}
