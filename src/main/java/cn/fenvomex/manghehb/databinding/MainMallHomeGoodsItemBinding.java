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

/**
 * Typed holder for the views of R.layout.main_mall_home_goods_item.
 * Every field is final and set once in the constructor; fields are in alphabetical order.
 */
public abstract class MainMallHomeGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvRmbOriginalPrice;

  @NonNull
  public final TextView tvRmbPrice;

  @NonNull
  public final TextView tvStockCount;

  protected MainMallHomeGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodsCover, LinearLayout layoutPrice, TextView tvGoodsName,
      TextView tvRmbOriginalPrice, TextView tvRmbPrice, TextView tvStockCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsCover = ivGoodsCover;
    this.layoutPrice = layoutPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvRmbOriginalPrice = tvRmbOriginalPrice;
    this.tvRmbPrice = tvRmbPrice;
    this.tvStockCount = tvStockCount;
  }

  @NonNull
  public static MainMallHomeGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainMallHomeGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainMallHomeGoodsItemBinding>inflateInternal(inflater, R.layout.main_mall_home_goods_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainMallHomeGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainMallHomeGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainMallHomeGoodsItemBinding>inflateInternal(inflater, R.layout.main_mall_home_goods_item, null, false, component);
  }

  public static MainMallHomeGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MainMallHomeGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from main_mall_home_goods_item.
    return (MainMallHomeGoodsItemBinding)bind(component, view, R.layout.main_mall_home_goods_item);
  }
}
