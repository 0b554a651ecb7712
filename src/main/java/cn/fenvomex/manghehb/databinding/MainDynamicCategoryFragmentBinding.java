/*
 * Declares the typed view fields for main_dynamic_category_fragment and the static factories that
 * produce a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and every bind overload ends in ViewDataBinding.bind. Overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). A concrete subclass locates the views
 * and passes them to the protected constructor.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Typed holder for the views of R.layout.main_dynamic_category_fragment. Every field is final and set once
 * in the constructor.
 */
public abstract class MainDynamicCategoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final FrameLayout tabsContainer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses must pass views in the parameter order tabs, tabsContainer, viewPager.
   * _localFieldCount goes to ViewDataBinding, and the generated subclass passes 0.
   */
  protected MainDynamicCategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs,
      FrameLayout tabsContainer,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.tabsContainer = tabsContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainDynamicCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the given parent and attach flag, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainDynamicCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the new root is added to parent; parent may be null.
    return ViewDataBinding.<MainDynamicCategoryFragmentBinding>inflateInternal(inflater, R.layout.main_dynamic_category_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static MainDynamicCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This variant takes no parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainDynamicCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a root that belongs to no parent.
    return ViewDataBinding.<MainDynamicCategoryFragmentBinding>inflateInternal(inflater, R.layout.main_dynamic_category_fragment, null, false, component);
  }

  public static MainDynamicCategoryFragmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MainDynamicCategoryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class returns a general ViewDataBinding for the layout id, and it is cast to this
    // type here.
    return (MainDynamicCategoryFragmentBinding)bind(component, view, R.layout.main_dynamic_category_fragment);
  }
}
