package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

/**
 * Typed holder for the views of R.layout.mallblindfruit_home_activity.
 * Every field is final and set once in the constructor; fields are in alphabetical order.
 */
public abstract class MallblindfruitHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected MallblindfruitHomeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static MallblindfruitHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MallblindfruitHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallblindfruitHomeActivityBinding>inflateInternal(inflater, R.layout.mallblindfruit_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MallblindfruitHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MallblindfruitHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MallblindfruitHomeActivityBinding>inflateInternal(inflater, R.layout.mallblindfruit_home_activity, null, false, component);
  }

  public static MallblindfruitHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MallblindfruitHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from mallblindfruit_home_activity.
    return (MallblindfruitHomeActivityBinding)bind(component, view, R.layout.mallblindfruit_home_activity);
  }
}
