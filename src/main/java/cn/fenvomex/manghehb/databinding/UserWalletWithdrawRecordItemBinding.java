/*
 * Gives typed access to the five text views of a withdrawal record row, and offers static
 * factories that inflate that layout or attach to a view already inflated from it. Each
 * convenience overload fills in DataBindingUtil's default component and forwards to the overload
 * that takes it as Object. That overload passes R.layout.user_wallet_withdraw_record_item to
 * ViewDataBinding. The concrete subclass then sets the fields once through the protected
 * constructor.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

/**
 * Typed view holder for R.layout.user_wallet_withdraw_record_item. Every field is final and set once in the
 * constructor.
 */
public abstract class UserWalletWithdrawRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView commissionScale;

  @NonNull
  public final TextView moeny;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * The implementation passes 0 for _localFieldCount since this row observes nothing; the five
   * views follow in alphabetical order of their parameter names.
   */
  protected UserWalletWithdrawRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commissionScale, TextView moeny, TextView reason, TextView status, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commissionScale = commissionScale;
    this.moeny = moeny;
    this.reason = reason;
    this.status = status;
    this.time = time;
  }

  @NonNull
  public static UserWalletWithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserWalletWithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserWalletWithdrawRecordItemBinding>inflateInternal(inflater, R.layout.user_wallet_withdraw_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserWalletWithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserWalletWithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached row for the caller to add.
    return ViewDataBinding.<UserWalletWithdrawRecordItemBinding>inflateInternal(inflater, R.layout.user_wallet_withdraw_record_item, null, false, component);
  }

  public static UserWalletWithdrawRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserWalletWithdrawRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for view under this row's layout, and the cast assumes view was inflated
    // from it.
    return (UserWalletWithdrawRecordItemBinding)bind(component, view, R.layout.user_wallet_withdraw_record_item);
  }
}
