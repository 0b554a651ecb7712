package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.R;

/**
 * Typed holder for the views of R.layout.media_preview_main_activity.
 * Every field is final and set once in the constructor; fields are in alphabetical order.
 */
public abstract class MediaPreviewMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final ViewPager viewPager;

  protected MediaPreviewMainActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleLayoutBinding titles, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titles = titles;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MediaPreviewMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MediaPreviewMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediaPreviewMainActivityBinding>inflateInternal(inflater, R.layout.media_preview_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MediaPreviewMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MediaPreviewMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MediaPreviewMainActivityBinding>inflateInternal(inflater, R.layout.media_preview_main_activity, null, false, component);
  }

  public static MediaPreviewMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MediaPreviewMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from media_preview_main_activity.
    return (MediaPreviewMainActivityBinding)bind(component, view, R.layout.media_preview_main_activity);
  }
}
