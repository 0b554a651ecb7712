/*
 * Gives typed access to the back button, tab strip and ViewPager of the user_contact_activity
 * layout. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was already inflated.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. A subclass passes the located views to the protected
 * constructor, which stores them once.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.R;

import com.google.android.material.tabs.TabLayout;

public abstract class UserContactActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each view in its final field. _localFieldCount goes to ViewDataBinding as the number of
   * observable local fields; the subclass passes 0.
   */
  protected UserContactActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With root null and false it is
   * returned unattached.
   */
  @NonNull
  public static UserContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to user_contact_activity, whatever component is passed.
    return ViewDataBinding.<UserContactActivityBinding>inflateInternal(inflater, R.layout.user_contact_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserContactActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must attach the returned tree, for example with
    // setContentView.
    return ViewDataBinding.<UserContactActivityBinding>inflateInternal(inflater, R.layout.user_contact_activity, null, false, component);
  }

  public static UserContactActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserContactActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from user_contact_activity, because the layout id selects which binding
    // is built before the cast.
    return (UserContactActivityBinding)bind(component, view, R.layout.user_contact_activity);
  }
}
