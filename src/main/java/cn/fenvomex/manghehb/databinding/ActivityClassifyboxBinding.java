/*
 * Exposes the views of the activity_classifybox layout as final fields: a ViewPager, a TabLayout
 * and the binding of an included title layout. Static factories either inflate that layout or
 * attach to a view already inflated from it. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_classifybox, and
 * the library uses that layout id to choose the concrete subclass that fills the fields. Overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
 */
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
 * Callers hold this abstract type, while ActivityClassifyboxBindingImpl supplies the instance;
 * each field is final and set exactly once in the constructor.
 */
public abstract class ActivityClassifyboxBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager homeViewpager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The included title layout is exposed as its own binding rather than a plain View, so its views
   * are reached through titles.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
   * the subclass passes 1, the one slot taken by titles.
   */
  protected ActivityClassifyboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager homeViewpager, TabLayout tabLayout, TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeViewpager = homeViewpager;
    this.tabLayout = tabLayout;
    this.titles = titles;
  }

  @NonNull
  public static ActivityClassifyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null and attachToParent is false, the new root takes layout params from
    // parent but is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityClassifyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassifyboxBinding>inflateInternal(inflater, R.layout.activity_classifybox, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityClassifyboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityClassifyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is inflated without layout params from any container,
    // so the caller must add it somewhere.
    return ViewDataBinding.<ActivityClassifyboxBinding>inflateInternal(inflater, R.layout.activity_classifybox, null, false, component);
  }

  public static ActivityClassifyboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityClassifyboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated activity_classifybox layout, because the lookup is
    // keyed by that layout id.
    return (ActivityClassifyboxBinding)bind(component, view, R.layout.activity_classifybox);
  }
}
