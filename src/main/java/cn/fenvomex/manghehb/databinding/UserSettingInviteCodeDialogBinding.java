/*
 * Declares typed handles for R.layout.user_setting_invite_code_dialog: a title, an editable code
 * field and positive and negative buttons. The inflate overloads create a new tree from that
 * layout, and bind wraps one that is already inflated. All routes reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the binding and set the
 * final fields once through the protected constructor. If no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

public abstract class UserSettingInviteCodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  /**
   * The only editable view here; callers read the entered code from it.
   */
  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters must be passed in this order: btnNegative, btnPositive, etInviteCode, tvTitle. Any
   * subclass casting its slots depends on it.
   */
  protected UserSettingInviteCodeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNegative, TextView btnPositive, EditText etInviteCode,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.etInviteCode = etInviteCode;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UserSettingInviteCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root; a null root leaves it unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingInviteCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserSettingInviteCodeDialogBinding>inflateInternal(inflater, R.layout.user_setting_invite_code_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UserSettingInviteCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingInviteCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root, which suits content the caller places inside
    // a dialog.
    return ViewDataBinding.<UserSettingInviteCodeDialogBinding>inflateInternal(inflater, R.layout.user_setting_invite_code_dialog, null, false, component);
  }

  /**
   * Requires the root view of an inflated user_setting_invite_code_dialog layout, since that
   * layout id selects the binding.
   */
  public static UserSettingInviteCodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserSettingInviteCodeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returns this type for that layout id.
    return (UserSettingInviteCodeDialogBinding)bind(component, view, R.layout.user_setting_invite_code_dialog);
  }
}
