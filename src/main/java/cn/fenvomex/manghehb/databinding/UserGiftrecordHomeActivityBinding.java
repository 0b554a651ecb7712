/*
 * Gives the gift record home layout a typed handle: a nested title binding, a tab strip and a view
 * pager. Every static inflate and bind method ends in a library call that carries this layout's
 * id. The short overloads first fill in DataBindingUtil's default component. The object returned
 * is the concrete subclass, which maps the views and passes them to the protected constructor.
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
 * Typed view holder for R.layout.user_giftrecord_home_activity. Every field is final and set once in the
 * constructor.
 */
public abstract class UserGiftrecordHomeActivityBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title layout, not a view. The subclass nests it, so
   * invalidation, pending checks and the lifecycle owner pass down to it.
   */
  @NonNull
  public final TitleLayoutBinding header;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks; it passes 1, for
   * header.
   */
  protected UserGiftrecordHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleLayoutBinding header, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static UserGiftrecordHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then inflates with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserGiftrecordHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters for the new view.
    return ViewDataBinding.<UserGiftrecordHomeActivityBinding>inflateInternal(inflater, R.layout.user_giftrecord_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserGiftrecordHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserGiftrecordHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root-element layout attributes that depend on one are not applied, and the
    // view stays detached until the caller adds it.
    return ViewDataBinding.<UserGiftrecordHomeActivityBinding>inflateInternal(inflater, R.layout.user_giftrecord_home_activity, null, false, component);
  }

  public static UserGiftrecordHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserGiftrecordHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating one. The cast relies on
    // the library returning the binding class registered for this layout id.
    return (UserGiftrecordHomeActivityBinding)bind(component, view, R.layout.user_giftrecord_home_activity);
  }
}
