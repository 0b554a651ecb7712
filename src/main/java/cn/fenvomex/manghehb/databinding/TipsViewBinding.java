package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

/**
 * Typed view holder for R.layout.tips_view. Every field is final and set once in the
 * constructor.
 */
public abstract class TipsViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutTips;

  @NonNull
  public final View tipsBg;

  @NonNull
  public final TextView tipsText;

  protected TipsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutTips, View tipsBg, TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTips = layoutTips;
    this.tipsBg = tipsBg;
    this.tipsText = tipsText;
  }

  @NonNull
  public static TipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TipsViewBinding>inflateInternal(inflater, R.layout.tips_view, root, attachToRoot, component);
  }

  @NonNull
  public static TipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TipsViewBinding>inflateInternal(inflater, R.layout.tips_view, null, false, component);
  }

  public static TipsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TipsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TipsViewBinding)bind(component, view, R.layout.tips_view);
  }
}
