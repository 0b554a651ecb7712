/*
 * Dialog that collects an invite code and submits it through UserRepo. A tap outside does not
 * close it, and the cancel button hides the keyboard and dismisses. Confirm trims the input and
 * rejects an empty code. On success it hides the keyboard, starts a user reload, shows a toast and
 * dismisses; on failure it stays open so the user can edit the code.
 */
package cn.fenvomex.manghehb.ui.user.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.dialog.BaseFixedDialogFragment;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.databinding.UserSettingInviteCodeDialogBinding;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.UIUtils;

public class SettingInviteCodeDialog extends BaseFixedDialogFragment {
  private UserSettingInviteCodeDialogBinding mBinding;

  public static SettingInviteCodeDialog newInstance() {
    return new SettingInviteCodeDialog();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(
        inflater, R.layout.user_setting_invite_code_dialog,
        container, false
    );
    return mBinding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    getDialog().setCanceledOnTouchOutside(false);

    mBinding.btnNegative.setOnClickListener(view1 -> {
      UIUtils.hideSoftInput(mBinding.etInviteCode);
      dismissAllowingStateLoss();
    });

    mBinding.btnPositive.setOnClickListener(view1 -> {
      // Trimmed first, so input made only of spaces counts as empty and is rejected.
      String code = mBinding.etInviteCode.getText().toString().trim();
      if (TextUtils.isEmpty(code)) {
        ToastUtils.showToast("请输入邀请码");
        return;
      }
      UserRepo.getInstance().settingInvitedCode(code)
          .observe(this, xResponse -> {
            if (xResponse.isSuccess()) {
              UIUtils.hideSoftInput(mBinding.etInviteCode);
              // Starts a fresh user fetch. The empty observer ignores the result, and
              // observeForever keeps it attached after the dialog has closed.
              UserRepo.getInstance().getUser().observeForever(tResponse -> {
              });
              ToastUtils.showToast("邀请码设置成功");
              dismissAllowingStateLoss();
            }
          });
    });
  }
}
