package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;

/**
 * Typed holder for the views of R.layout.my_goods_order_layout.
 * Every field is final and set once in the constructor; fields are in alphabetical order.
 */
public abstract class MyGoodsOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView orderSn;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView status;

  protected MyGoodsOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, TextView createTime, RelativeLayout itemRl, TextView name1, TextView orderSn,
      TextView payType, TextView price, RecyclerView recyclerView, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.createTime = createTime;
    this.itemRl = itemRl;
    this.name1 = name1;
    this.orderSn = orderSn;
    this.payType = payType;
    this.price = price;
    this.recyclerView = recyclerView;
    this.status = status;
  }

  @NonNull
  public static MyGoodsOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MyGoodsOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyGoodsOrderLayoutBinding>inflateInternal(inflater, R.layout.my_goods_order_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyGoodsOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MyGoodsOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyGoodsOrderLayoutBinding>inflateInternal(inflater, R.layout.my_goods_order_layout, null, false, component);
  }

  public static MyGoodsOrderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MyGoodsOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from my_goods_order_layout.
    return (MyGoodsOrderLayoutBinding)bind(component, view, R.layout.my_goods_order_layout);
  }
}
