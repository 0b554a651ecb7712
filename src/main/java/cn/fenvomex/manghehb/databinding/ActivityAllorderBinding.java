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
 * Typed holder for the views of R.layout.activity_allorder. Every field is final and set once in the
 * constructor.
 */
public abstract class ActivityAllorderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TitleLayoutBinding titles;

  protected ActivityAllorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titles = titles;
  }

  @NonNull
  public static ActivityAllorderBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityAllorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityAllorderBinding>inflateInternal(inflater, R.layout.activity_allorder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAllorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params.
    return ViewDataBinding.<ActivityAllorderBinding>inflateInternal(inflater, R.layout.activity_allorder, null, false, component);
  }

  public static ActivityAllorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAllorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_allorder for this cast to hold.
    return (ActivityAllorderBinding)bind(component, view, R.layout.activity_allorder);
  }
}
