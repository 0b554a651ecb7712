/*
 * Gives typed access to the three views of the goods_order_list_layout layout: a RoundImageView6
 * held as icon, and TextViews held as name and price. The static inflate methods create the layout
 * and its binding together, and bind wraps a view already inflated from this layout.
 * GoodsOrderListLayoutBindingImpl sets the final fields once through the constructor.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.view.RoundImageView6;

public abstract class GoodsOrderListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView6 icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Parameters are positional, in the field order icon, name, price. name and price share a type,
   * so swapping them would compile but would wire the wrong text view.
   */
  protected GoodsOrderListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView6 icon, TextView name, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.price = price;
  }

  /**
   * Uses the default component. When root is given, it supplies layout params, and with
   * attachToRoot true it also becomes the parent, which is the usual case when inflating list
   * rows.
   */
  @NonNull
  public static GoodsOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.goods_order_list_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached and the caller must add it.
   */
  @NonNull
  public static GoodsOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.goods_order_list_layout, null, false, component);
  }

  /**
   * Expects the root view of this layout, and the base helper's result is cast to this type.
   */
  public static GoodsOrderListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsOrderListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsOrderListLayoutBinding)bind(component, view, R.layout.goods_order_list_layout);
  }
}
