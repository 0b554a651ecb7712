package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

/**
 * Typed holder for the views of R.layout.activity_withdraw. Every field is final and set once in the
 * constructor.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConform;

  @NonNull
  public final TextView btnWithdrawRecord;

  @NonNull
  public final EditText etWithdrawAccount;

  @NonNull
  public final EditText etWithdrawMoney;

  @NonNull
  public final EditText etWithdrawRealname;

  @NonNull
  public final RadioGroup radioGroupPay;

  @NonNull
  public final RadioButton rbtnAliPay;

  @NonNull
  public final RadioButton rbtnWechatPay;

  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWithdrawAccountSubtitle;

  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConform, TextView btnWithdrawRecord, EditText etWithdrawAccount, EditText
      etWithdrawMoney, EditText etWithdrawRealname, RadioGroup radioGroupPay, RadioButton
      rbtnAliPay, RadioButton rbtnWechatPay, TitleLayoutBinding titles, TextView tvTips, TextView
      tvWithdrawAccountSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConform = btnConform;
    this.btnWithdrawRecord = btnWithdrawRecord;
    this.etWithdrawAccount = etWithdrawAccount;
    this.etWithdrawMoney = etWithdrawMoney;
    this.etWithdrawRealname = etWithdrawRealname;
    this.radioGroupPay = radioGroupPay;
    this.rbtnAliPay = rbtnAliPay;
    this.rbtnWechatPay = rbtnWechatPay;
    this.titles = titles;
    this.tvTips = tvTips;
    this.tvWithdrawAccountSubtitle = tvWithdrawAccountSubtitle;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers don't have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_withdraw for this cast to hold.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
