/*
 * Gives typed access to the publish image, the tab strip, the layout that holds it, and the pager
 * of main_dynamic_home_fragment, and static ways to get a binding for it. Inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads end in
 * ViewDataBinding.bind. Both return the concrete binding the library picks for the layout, whose
 * constructor hands in the four views in field order. The fields are final and set once.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Typed holder for the views of R.layout.main_dynamic_home_fragment. Every field is final and set once
 * in the constructor.
 */
public abstract class MainDynamicHomeFragmentBinding extends ViewDataBinding {
  /**
   * An ImageView rather than a Button, so any click handling has to be attached to it by the
   * caller.
   */
  @NonNull
  public final ImageView btnPublish;

  @NonNull
  public final LinearLayout layoutTabs;

  @NonNull
  public final TabLayout tabs;

  /**
   * Uses the ViewPager class from androidx.viewpager, not ViewPager2, so it needs a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  protected MainDynamicHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPublish,
      LinearLayout layoutTabs,
      TabLayout tabs,
      ViewPager viewPager) {
    // The base class is set up before the four views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublish = btnPublish;
    this.layoutTabs = layoutTabs;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainDynamicHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainDynamicHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only provides layout parameters for the root.
    return ViewDataBinding.<MainDynamicHomeFragmentBinding>inflateInternal(inflater, R.layout.main_dynamic_home_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static MainDynamicHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainDynamicHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without a parent's layout parameters and left
    // unattached.
    return ViewDataBinding.<MainDynamicHomeFragmentBinding>inflateInternal(inflater, R.layout.main_dynamic_home_fragment, null, false, component);
  }

  public static MainDynamicHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MainDynamicHomeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this view and layout id, then narrows it to this type.
    return (MainDynamicHomeFragmentBinding)bind(component, view, R.layout.main_dynamic_home_fragment);
  }
}
