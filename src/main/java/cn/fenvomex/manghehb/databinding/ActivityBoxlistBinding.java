package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Typed holder for the views of R.layout.activity_boxlist. Every field is final and set once in the
 * constructor.
 */
public abstract class ActivityBoxlistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView danchou;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView moren;

  @NonNull
  public final TextView price;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  protected ActivityBoxlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView danchou, ImageView icon, TextView moren, TextView price, TabLayout
      tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.danchou = danchou;
    this.icon = icon;
    this.moren = moren;
    this.price = price;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityBoxlistBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityBoxlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityBoxlistBinding>inflateInternal(inflater, R.layout.activity_boxlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoxlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBoxlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params.
    return ViewDataBinding.<ActivityBoxlistBinding>inflateInternal(inflater, R.layout.activity_boxlist, null, false, component);
  }

  public static ActivityBoxlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBoxlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_boxlist for this cast to hold.
    return (ActivityBoxlistBinding)bind(component, view, R.layout.activity_boxlist);
  }
}
