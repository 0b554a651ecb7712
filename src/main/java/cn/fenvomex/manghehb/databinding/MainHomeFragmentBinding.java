/*
 * Gives typed access to the thirteen named views of main_home_fragment: search and blur areas, a
 * scrolling section, several tappable entries, a time-range label, and a tab strip with its pager.
 * The subclass constructor passes all thirteen views in field order, and each is stored once as a
 * final field. Static inflate overloads end in ViewDataBinding.inflateInternal with this layout
 * id, and bind overloads end in ViewDataBinding.bind. Both return the concrete binding that the
 * library picks for the layout.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Typed holder for the views of R.layout.main_home_fragment. Every field is final and set once
 * in the constructor.
 */
public abstract class MainHomeFragmentBinding extends ViewDataBinding {
  /**
   * A TextView, so the entry's label and any click listener are set on this one view.
   */
  @NonNull
  public final TextView btnCityPartner;

  /**
   * Unlike the other btn fields this is a LinearLayout, so text setters don't apply; anything
   * inside it is reached through the layout itself.
   */
  @NonNull
  public final LinearLayout btnExchange;

  @NonNull
  public final TextView btnMakeFriends;

  @NonNull
  public final TextView btnMallBlindFruit;

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final TextView btnSpokespersonSelection;

  @NonNull
  public final TextView btnTasks;

  /**
   * One of three LinearLayout containers, along with layoutScrollPart and llSearch.
   */
  @NonNull
  public final LinearLayout layoutBlur;

  @NonNull
  public final LinearLayout layoutScrollPart;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Paired with viewPager below; how the two are linked is left to the caller.
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * A plain TextView whose text is set by the caller.
   */
  @NonNull
  public final TextView tvBuyTimeRange;

  /**
   * Uses the ViewPager class from androidx.viewpager, which needs a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  protected MainHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCityPartner,
      LinearLayout btnExchange,
      TextView btnMakeFriends,
      TextView btnMallBlindFruit,
      TextView btnSignIn,
      TextView btnSpokespersonSelection,
      TextView btnTasks,
      LinearLayout layoutBlur,
      LinearLayout layoutScrollPart,
      LinearLayout llSearch,
      TabLayout tabs,
      TextView tvBuyTimeRange,
      ViewPager viewPager) {
    // The base class is initialised first; the thirteen assignments after it follow the parameter
    // order, not the order of views in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCityPartner = btnCityPartner;
    this.btnExchange = btnExchange;
    this.btnMakeFriends = btnMakeFriends;
    this.btnMallBlindFruit = btnMallBlindFruit;
    this.btnSignIn = btnSignIn;
    this.btnSpokespersonSelection = btnSpokespersonSelection;
    this.btnTasks = btnTasks;
    this.layoutBlur = layoutBlur;
    this.layoutScrollPart = layoutScrollPart;
    this.llSearch = llSearch;
    this.tabs = tabs;
    this.tvBuyTimeRange = tvBuyTimeRange;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout parameters and the root is
    // returned detached.
    return ViewDataBinding.<MainHomeFragmentBinding>inflateInternal(inflater, R.layout.main_home_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root without a parent's layout parameters.
    return ViewDataBinding.<MainHomeFragmentBinding>inflateInternal(inflater, R.layout.main_home_fragment, null, false, component);
  }

  public static MainHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MainHomeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding registered for this view and layout id and narrows it to this type.
    return (MainHomeFragmentBinding)bind(component, view, R.layout.main_home_fragment);
  }
}
