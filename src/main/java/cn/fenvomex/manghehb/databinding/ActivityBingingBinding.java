package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

/**
 * Typed holder for the views of R.layout.activity_binging. Every field is final and set once in the
 * constructor.
 */
public abstract class ActivityBingingBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountEt;

  @NonNull
  public final ImageView agreeIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView submit;

  @NonNull
  public final EditText verificationCodeEt;

  @NonNull
  public final TextView verificationCodeTv;

  @NonNull
  public final TextView yingsi;

  @NonNull
  public final TextView yonghu;

  protected ActivityBingingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountEt, ImageView agreeIv, ImageView backIv, TextView submit, EditText
      verificationCodeEt, TextView verificationCodeTv, TextView yingsi, TextView yonghu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEt = accountEt;
    this.agreeIv = agreeIv;
    this.backIv = backIv;
    this.submit = submit;
    this.verificationCodeEt = verificationCodeEt;
    this.verificationCodeTv = verificationCodeTv;
    this.yingsi = yingsi;
    this.yonghu = yonghu;
  }

  @NonNull
  public static ActivityBingingBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityBingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityBingingBinding>inflateInternal(inflater, R.layout.activity_binging, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBingingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params.
    return ViewDataBinding.<ActivityBingingBinding>inflateInternal(inflater, R.layout.activity_binging, null, false, component);
  }

  public static ActivityBingingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBingingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_binging for this cast to hold.
    return (ActivityBingingBinding)bind(component, view, R.layout.activity_binging);
  }
}
