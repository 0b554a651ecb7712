/*
 * Exposes the lottery goods dialog layout's dismiss image and recycler list as typed final fields,
 * with static factories that either inflate R.layout.box_lotterybox_lotterygoods_dialog or attach
 * to a view already inflated from it. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the overloads that take one. Those call
 * ViewDataBinding, which inflates or looks up the layout and returns the concrete binding
 * registered for it. Only the constructor writes the fields, so callers can read them as soon as a
 * factory returns.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;

/**
 * Typed holder for the views of R.layout.box_lotterybox_lotterygoods_dialog. Every field is final and set once
 * in the constructor.
 */
public abstract class BoxLotteryboxLotterygoodsDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Called by the concrete subclass after it has found the views in the inflated tree;
   * _localFieldCount is the number of observable fields that subclass watches and goes unchanged
   * to the base class.
   */
  protected BoxLotteryboxLotterygoodsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDismiss,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.recycler = recycler;
  }

  @NonNull
  public static BoxLotteryboxLotterygoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BoxLotteryboxLotterygoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params for the root view; when attachToParent is true the root is
    // also added to parent, otherwise the caller adds binding.getRoot() itself.
    return ViewDataBinding.<BoxLotteryboxLotterygoodsDialogBinding>inflateInternal(inflater, R.layout.box_lotterybox_lotterygoods_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static BoxLotteryboxLotterygoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BoxLotteryboxLotterygoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root detached and without parent layout params,
    // so the caller must place getRoot() into a container.
    return ViewDataBinding.<BoxLotteryboxLotterygoodsDialogBinding>inflateInternal(inflater, R.layout.box_lotterybox_lotterygoods_dialog, null, false, component);
  }

  public static BoxLotteryboxLotterygoodsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BoxLotteryboxLotterygoodsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BoxLotteryboxLotterygoodsDialogBinding)bind(component, view, R.layout.box_lotterybox_lotterygoods_dialog);
  }
}
