package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

/**
 * Typed view holder for R.layout.user_notify_item_system_notify. Every field is final and set once in the
 * constructor.
 */
public abstract class UserNotifyItemSystemNotifyBinding extends ViewDataBinding {
  protected UserNotifyItemSystemNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserNotifyItemSystemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserNotifyItemSystemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserNotifyItemSystemNotifyBinding>inflateInternal(inflater, R.layout.user_notify_item_system_notify, root, attachToRoot, component);
  }

  @NonNull
  public static UserNotifyItemSystemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserNotifyItemSystemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserNotifyItemSystemNotifyBinding>inflateInternal(inflater, R.layout.user_notify_item_system_notify, null, false, component);
  }

  public static UserNotifyItemSystemNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserNotifyItemSystemNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserNotifyItemSystemNotifyBinding)bind(component, view, R.layout.user_notify_item_system_notify);
  }
}
