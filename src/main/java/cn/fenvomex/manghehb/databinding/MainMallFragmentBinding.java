/*
 * Holds typed references to the views of the main_mall_fragment layout: a TextView, four
 * LinearLayouts, three RecyclerViews and an ActivityScoreNumberView. A concrete subclass finds
 * these views and passes them to the protected constructor, which stores them in public fields
 * that callers read directly. The static inflate methods build the view tree and its binding from
 * the layout id. The bind methods attach a binding to a tree already inflated from that layout.
 * Each overload without a component argument falls back to DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.view.ActivityScoreNumberView;

/**
 * Typed holder for the views of R.layout.main_mall_fragment. Every field is final and set once
 * in the constructor.
 */
public abstract class MainMallFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCategory;

  @NonNull
  public final LinearLayout layoutBlur;

  @NonNull
  public final LinearLayout layoutBtnActivity;

  @NonNull
  public final LinearLayout layoutScrollPart;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerCategoryFirstLevel;

  @NonNull
  public final RecyclerView recyclerGoods;

  /**
   * Typed as the app's own ActivityScoreNumberView, so the view passed in for this field must be
   * of that class.
   */
  @NonNull
  public final ActivityScoreNumberView scoreNumberView;

  /**
   * _localFieldCount is the number of observed fields the subclass watches. The nine views follow
   * in alphabetical order of field name, not layout order, so a subclass must match this order
   * argument by argument.
   */
  protected MainMallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCategory,
      LinearLayout layoutBlur,
      LinearLayout layoutBtnActivity,
      LinearLayout layoutScrollPart,
      LinearLayout layoutSearch,
      RecyclerView recyclerCategory,
      RecyclerView recyclerCategoryFirstLevel,
      RecyclerView recyclerGoods,
      ActivityScoreNumberView scoreNumberView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCategory = btnCategory;
    this.layoutBlur = layoutBlur;
    this.layoutBtnActivity = layoutBtnActivity;
    this.layoutScrollPart = layoutScrollPart;
    this.layoutSearch = layoutSearch;
    this.recyclerCategory = recyclerCategory;
    this.recyclerCategoryFirstLevel = recyclerCategoryFirstLevel;
    this.recyclerGoods = recyclerGoods;
    this.scoreNumberView = scoreNumberView;
  }

  @NonNull
  public static MainMallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component, which is null unless the app set one through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainMallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it. With attachToParent false,
    // parent only supplies layout parameters for the root and the root is not added to it.
    return ViewDataBinding.<MainMallFragmentBinding>inflateInternal(inflater, R.layout.main_mall_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static MainMallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainMallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the tree is returned detached.
    return ViewDataBinding.<MainMallFragmentBinding>inflateInternal(inflater, R.layout.main_mall_fragment, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from main_mall_fragment.
   */
  public static MainMallFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MainMallFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the library pick the binding class for this tree. The cast relies
    // on that id matching this class.
    return (MainMallFragmentBinding)bind(component, view, R.layout.main_mall_fragment);
  }
}
