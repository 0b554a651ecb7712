/*
 * Typed holder for the mall_category_activity layout: three RecyclerViews and a TitleLayoutBinding
 * for an included title layout, all set once by the protected constructor. Every static inflate
 * and bind overload routes to the library with this layout id. Overloads that take no component
 * substitute DataBindingUtil.getDefaultComponent().
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;

public abstract class MallCategoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerCategoryFirstLevel;

  @NonNull
  public final RecyclerView recyclerCategorySecondLevel;

  @NonNull
  public final RecyclerView recyclerGoods;

  /**
   * A nested binding rather than a view: the included title layout keeps its own binding, which
   * the subclass registers and refreshes together with this one.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  protected MallCategoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerCategoryFirstLevel, RecyclerView recyclerCategorySecondLevel,
      RecyclerView recyclerGoods, TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerCategoryFirstLevel = recyclerCategoryFirstLevel;
    this.recyclerCategorySecondLevel = recyclerCategorySecondLevel;
    this.recyclerGoods = recyclerGoods;
    this.titles = titles;
  }

  @NonNull
  public static MallCategoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallCategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned tree is detached and the caller must place it.
    return ViewDataBinding.<MallCategoryActivityBinding>inflateInternal(inflater, R.layout.mall_category_activity, null, false, component);
  }

  @NonNull
  public static MallCategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallCategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root may be null, even though the public three-argument overload requires it to be
    // non-null.
    return ViewDataBinding.<MallCategoryActivityBinding>inflateInternal(inflater, R.layout.mall_category_activity, root, attachToRoot, component);
  }

  public static MallCategoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallCategoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding looked up for this layout id to this type.
    return (MallCategoryActivityBinding)bind(component, view, R.layout.mall_category_activity);
  }
}
