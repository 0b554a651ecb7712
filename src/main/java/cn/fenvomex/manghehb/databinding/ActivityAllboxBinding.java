package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Typed holder for the views of R.layout.activity_allbox. Every field is final and set once in the
 * constructor.
 */
public abstract class ActivityAllboxBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager homeViewpager;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView price;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayoutBinding titles;

  protected ActivityAllboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager homeViewpager, TextView payTv, TextView price, TabLayout tabLayout,
      TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeViewpager = homeViewpager;
    this.payTv = payTv;
    this.price = price;
    this.tabLayout = tabLayout;
    this.titles = titles;
  }

  @NonNull
  public static ActivityAllboxBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityAllboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityAllboxBinding>inflateInternal(inflater, R.layout.activity_allbox, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAllboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params.
    return ViewDataBinding.<ActivityAllboxBinding>inflateInternal(inflater, R.layout.activity_allbox, null, false, component);
  }

  public static ActivityAllboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAllboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_allbox for this cast to hold.
    return (ActivityAllboxBinding)bind(component, view, R.layout.activity_allbox);
  }
}
