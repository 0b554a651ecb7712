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
 * Typed holder for the views of R.layout.privacy_layout.
 * Every field is final and set once in the constructor; fields are in alphabetical order.
 */
public abstract class PrivacyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancal;

  @NonNull
  public final TextView chakan;

  @NonNull
  public final TextView nocancal;

  @NonNull
  public final TextView yinsiTv;

  protected PrivacyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancal, TextView chakan, TextView nocancal, TextView yinsiTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancal = cancal;
    this.chakan = chakan;
    this.nocancal = nocancal;
    this.yinsiTv = yinsiTv;
  }

  @NonNull
  public static PrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivacyLayoutBinding>inflateInternal(inflater, R.layout.privacy_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivacyLayoutBinding>inflateInternal(inflater, R.layout.privacy_layout, null, false, component);
  }

  public static PrivacyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PrivacyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from privacy_layout.
    return (PrivacyLayoutBinding)bind(component, view, R.layout.privacy_layout);
  }
}
