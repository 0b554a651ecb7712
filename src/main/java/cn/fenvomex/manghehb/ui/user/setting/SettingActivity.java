/*
 * Builds the user settings screen and sends each row's tap to another screen, a dialog or a server
 * call. initView wires the rows: most share the one onClick switch keyed by view id, while the
 * profile, invite code, push toggle and privacy policy rows use their own lambdas. Logout and
 * account deletion end in the same sequence: Data.logout clears local login data, MainActivity
 * resets its page, then the quick-login flow opens. The cache size label is read once at setup and
 * read again after clearing, and the push toggle reads and writes its flag directly through
 * CommonSource.
 */
package cn.fenvomex.manghehb.ui.user.setting;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.IService;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.base.dialog.AlertDialogFragment;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.data.Data;
import cn.fenvomex.manghehb.data.local.CommonSource;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.databinding.UserSettingActivityBinding;
import cn.fenvomex.manghehb.dialog.QuitDialog;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.ui.AllRuleActivity;
import cn.fenvomex.manghehb.ui.account.login.OneKeyLoginActivity;
import cn.fenvomex.manghehb.ui.account.register.RegisterActivity;
import cn.fenvomex.manghehb.ui.main.MainActivity;
import cn.fenvomex.manghehb.ui.user.logistics.receivedaddress.AddressActivity;
import cn.fenvomex.manghehb.utls.CacheUtil;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.UITools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingActivity extends BaseStatusBarActivity implements View.OnClickListener {

  /**
   * Request code checked in onActivityResult; a result that arrives with this code closes the
   * settings screen.
   */
  private static final int RC_ONE_KEY_LOGIN_STARTED = 1;
  private UserSettingActivityBinding binding;

  @Override
  public void initView() {
    // binding must be assigned first, since every later step reads views from it and the
    // clear-cache callback reuses it long after setup.
    binding = DataBindingUtil.setContentView(this, R.layout.user_setting_activity);
    binding.titles.backIv.setOnClickListener(this);
    binding.titles.title.setText("设置");
    binding.btnSettingPersonProfiles.setOnClickListener(view ->
        startActivity(new Intent(context, PersonActivity.class))
    );
    //账户注销的处理
    binding.zhuxiao.setOnClickListener(this);
    // 退出登录
    binding.logout.setOnClickListener(this);
    // 地址维护
    binding.addressLl.setOnClickListener(this);
    //用户协议
    binding.yonghu.setOnClickListener(this);
    //清除缓存
    binding.clear.setOnClickListener(this);
    //修改密码
    binding.mima.setOnClickListener(this);
    // 填写邀请码
    binding.btnInviteCode.setOnClickListener(view -> {
      // The checks run at tap time, not at setup, so they see the current stored user; the dialog
      // opens only for a logged-in user who has no inviter yet.
      User user = UserSource.getInstance().getUser();
      if (user == null) {
        ToastUtils.showToast("账号未登录");
        return;
      }
      if (user.hasInviter()) {
        ToastUtils.showToast("邀请码已填写");
        return;
      }
      SettingInviteCodeDialog.newInstance().show(getSupportFragmentManager());
    });

    // Computing the size can throw; in that case the label keeps its layout text and the screen
    // still opens.
    try {
      String totalCacheSize = CacheUtil.getTotalCacheSize(this);
      binding.totalCacheSize.setText(totalCacheSize);
    } catch (Exception e) {
      e.printStackTrace();
    }

    // 自定义推送
    binding.cbPushIndividuation.setChecked(CommonSource.getInstance().getPushIndividuation());
    // The stored value is applied before the listener is attached, so restoring it does not write
    // the same value back.
    binding.cbPushIndividuation.setOnCheckedChangeListener((button, isChecked)
        -> CommonSource.getInstance().setPushIndividuation(isChecked)
    );
    // 隐私协议
    binding.btnPrivacyPolicy.setOnClickListener(view
        -> AllRuleActivity.openActivity(this, 4)
    );
  }

  @Override
  public void onClick(View view) {
    // Handles clicks from the views registered with this listener, matched by their id.
    switch (view.getId()) {
      case R.id.backIv:
        finish();
        break;
      case R.id.yonghu:
        AllRuleActivity.openActivity(this, 1);
        break;
      case R.id.yingsi:
        AllRuleActivity.openActivity(this, 4);
        break;
      case R.id.mima:
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("types", "modify");
        startActivity(intent);
        break;
      case R.id.logout:
        // 退出登录
        QuitDialog dialog = new QuitDialog(context, "确认退出账号吗?");
        dialog.show();
        // Runs only when the user confirms in QuitDialog. Local data is cleared before the main
        // page is reset and the login page opened; the empty callback means nothing more happens
        // when the login page appears.
        dialog.setOnClickListening(() -> {
          Data.logout();
          MainActivity.logoutAndClearPage(this);
          OneKeyLoginActivity.startLoginPriorityQuickLogin(this, new OneKeyLoginActivity.OnQuickLoginCallback() {
            @Override
            public void onLoginPageOpen() {
            }
          });
        });
        break;
      case R.id.addressLl:
        // 地址维护
        Intent intent2 = new Intent(context, AddressActivity.class);
        intent2.putExtra("types", "my");
        startActivity(intent2);
        break;
      case R.id.clear:
        // 清除缓存
        AlertDialogFragment.newInstance(
            "清除缓存",
            "确认要清除缓存吗？"
        ).setOnNegativeClickListener(
            "取消",
            DialogFragment::dismissAllowingStateLoss
        ).setOnPositiveClickListener(
            "确认",
            fragment -> {
              // The dialog is dismissed before clearing, so it closes even if clearing throws; the
              // size is read again afterwards so the label shows what remains.
              fragment.dismissAllowingStateLoss();
              try {
                // 清除缓存
                CacheUtil.clearAllCache(this);
                String totalCacheSize = CacheUtil.getTotalCacheSize(this);
                binding.totalCacheSize.setText(totalCacheSize);
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
        ).show(getSupportFragmentManager());
        break;
      case R.id.zhuxiao:
        // 用户注销
        QuitDialog dialog2 = new QuitDialog(context, "确认注销账号吗?");
        dialog2.show();
        // The deletion request is sent only after the user confirms in the dialog.
        dialog2.setOnClickListening(this::cancellation);
        break;
      default:
        break;
    }
  }

  /**
   * The request runs on an io thread and results come back on the main thread, so the toast and
   * activity starts in onNext happen on the UI thread.
   */
  public void cancellation() {
    RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
        .create(IService.class)
        .cancellation()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new MyObserver<XResponse>(context) {
          @Override
          public void onNext(XResponse xResponse) {
            super.onNext(xResponse);
            // Only code 1 counts as success here; any other code leaves local login data in place.
            if (xResponse.getCode() == 1) {
              UITools.showToast("注销成功");
              Data.logout();
              MainActivity.logoutAndClearPage(SettingActivity.this);
              OneKeyLoginActivity.startLoginPriorityQuickLogin(SettingActivity.this, new OneKeyLoginActivity.OnQuickLoginCallback() {
                @Override
                public void onLoginPageOpen() {
                }
              });
            }
          }

          @Override
          public void onError(Throwable e) {
            // Error handling is left entirely to MyObserver.
            super.onError(e);
          }
        });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == RC_ONE_KEY_LOGIN_STARTED) {
      finish();
    }
  }

}
