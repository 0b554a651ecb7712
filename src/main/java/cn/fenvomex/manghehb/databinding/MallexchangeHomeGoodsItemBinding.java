/*
 * Gives typed access to the seven views of the goods item layout: an ImageView, a LinearLayout and
 * five TextViews, each set once by a subclass constructor. The static inflate overloads create a
 * new tree from R.layout.mallexchange_home_goods_item, and the bind overloads attach to an
 * existing one. Forms without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated component forms.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

public abstract class MallexchangeHomeGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView tvBoxPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvRmbPrice;

  @NonNull
  public final TextView tvShelfTimeRange;

  @NonNull
  public final TextView tvStockCount;

  /**
   * Parameters follow alphabetical field order, not layout order. Because five of them share the
   * TextView type, a subclass that swaps two would still compile but show text in the wrong place.
   */
  protected MallexchangeHomeGoodsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGoodsCover, LinearLayout layoutPrice, TextView tvBoxPrice,
      TextView tvGoodsName, TextView tvRmbPrice, TextView tvShelfTimeRange,
      TextView tvStockCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsCover = ivGoodsCover;
    this.layoutPrice = layoutPrice;
    this.tvBoxPrice = tvBoxPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvRmbPrice = tvRmbPrice;
    this.tvShelfTimeRange = tvShelfTimeRange;
    this.tvStockCount = tvStockCount;
  }

  @NonNull
  public static MallexchangeHomeGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root layout parameters from that parent
    // without adding the root to it. Adding the view is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static MallexchangeHomeGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument component form, and both use the
    // same layout id.
    return ViewDataBinding.<MallexchangeHomeGoodsItemBinding>inflateInternal(inflater, R.layout.mallexchange_home_goods_item, root, attachToRoot, component);
  }

  @NonNull
  public static MallexchangeHomeGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static MallexchangeHomeGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters on the top element are dropped.
    return ViewDataBinding.<MallexchangeHomeGoodsItemBinding>inflateInternal(inflater, R.layout.mallexchange_home_goods_item, null, false, component);
  }

  public static MallexchangeHomeGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static MallexchangeHomeGoodsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects the binding the base method builds. The cast holds only
    // for a view inflated from this layout.
    return (MallexchangeHomeGoodsItemBinding)bind(component, view, R.layout.mallexchange_home_goods_item);
  }
}
