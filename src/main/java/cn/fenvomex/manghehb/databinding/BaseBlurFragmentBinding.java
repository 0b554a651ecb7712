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
 * Typed holder for the views of R.layout.base_blur_fragment. Every field is final and set once in the
 * constructor.
 */
public abstract class BaseBlurFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View blurPlaceholder;

  @NonNull
  public final FrameLayout containerBlur;

  @NonNull
  public final FrameLayout containerContent;

  @NonNull
  public final FrameLayout containerScrollView;

  protected BaseBlurFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blurPlaceholder, FrameLayout containerBlur, FrameLayout containerContent, FrameLayout
      containerScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurPlaceholder = blurPlaceholder;
    this.containerBlur = containerBlur;
    this.containerContent = containerContent;
    this.containerScrollView = containerScrollView;
  }

  @NonNull
  public static BaseBlurFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static BaseBlurFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<BaseBlurFragmentBinding>inflateInternal(inflater, R.layout.base_blur_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BaseBlurFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BaseBlurFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params.
    return ViewDataBinding.<BaseBlurFragmentBinding>inflateInternal(inflater, R.layout.base_blur_fragment, null, false, component);
  }

  public static BaseBlurFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BaseBlurFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from base_blur_fragment for this cast to hold.
    return (BaseBlurFragmentBinding)bind(component, view, R.layout.base_blur_fragment);
  }
}
