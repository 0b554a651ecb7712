package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

/**
 * Typed holder for the views of R.layout.box_pay_open_dialog_lottery_goods_item_foot. Every field is final and set once
 * in the constructor.
 */
public abstract class BoxPayOpenDialogLotteryGoodsItemFootBinding extends ViewDataBinding {
  protected BoxPayOpenDialogLotteryGoodsItemFootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BoxPayOpenDialogLotteryGoodsItemFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BoxPayOpenDialogLotteryGoodsItemFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BoxPayOpenDialogLotteryGoodsItemFootBinding>inflateInternal(inflater, R.layout.box_pay_open_dialog_lottery_goods_item_foot, parent, attachToParent, component);
  }

  @NonNull
  public static BoxPayOpenDialogLotteryGoodsItemFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BoxPayOpenDialogLotteryGoodsItemFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BoxPayOpenDialogLotteryGoodsItemFootBinding>inflateInternal(inflater, R.layout.box_pay_open_dialog_lottery_goods_item_foot, null, false, component);
  }

  public static BoxPayOpenDialogLotteryGoodsItemFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BoxPayOpenDialogLotteryGoodsItemFootBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BoxPayOpenDialogLotteryGoodsItemFootBinding)bind(component, view, R.layout.box_pay_open_dialog_lottery_goods_item_foot);
  }
}
