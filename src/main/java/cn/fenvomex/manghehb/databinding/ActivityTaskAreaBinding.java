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

import com.google.android.material.tabs.TabLayout;

/**
 * Typed holder for the views of R.layout.activity_task_area. Every field is final and set once in the
 * constructor.
 */
public abstract class ActivityTaskAreaBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityTaskAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, TitleLayoutBinding titles, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.titles = titles;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTaskAreaBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityTaskAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityTaskAreaBinding>inflateInternal(inflater, R.layout.activity_task_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTaskAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params.
    return ViewDataBinding.<ActivityTaskAreaBinding>inflateInternal(inflater, R.layout.activity_task_area, null, false, component);
  }

  public static ActivityTaskAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTaskAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_task_area for this cast to hold.
    return (ActivityTaskAreaBinding)bind(component, view, R.layout.activity_task_area);
  }
}
