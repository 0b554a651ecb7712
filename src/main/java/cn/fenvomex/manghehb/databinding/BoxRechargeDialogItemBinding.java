/*
 * Gives typed access to the four TextViews of box_recharge_dialog_item. Static inflate overloads
 * create a new item tree, and static bind overloads wrap an existing one. Each short form forwards
 * to the deprecated overload with DataBindingUtil's default component. The concrete subclass
 * assigns the four fields once through the protected constructor.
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

/**
 * Typed holder for the views of R.layout.box_recharge_dialog_item. Every field is final and set once
 * in the constructor.
 */
public abstract class BoxRechargeDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBoxNumber;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOriginalRmbPrice;

  @NonNull
  public final TextView tvRmbPrice;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected BoxRechargeDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBoxNumber,
      TextView tvDiscount,
      TextView tvOriginalRmbPrice,
      TextView tvRmbPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBoxNumber = tvBoxNumber;
    this.tvDiscount = tvDiscount;
    this.tvOriginalRmbPrice = tvOriginalRmbPrice;
    this.tvRmbPrice = tvRmbPrice;
  }

  @NonNull
  public static BoxRechargeDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the new root; only when attachToParent is true is the root
    // also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BoxRechargeDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.box_recharge_dialog_item and returns the binding created for it.
    return ViewDataBinding.<BoxRechargeDialogItemBinding>inflateInternal(inflater, R.layout.box_recharge_dialog_item, parent, attachToParent, component);
  }

  @NonNull
  public static BoxRechargeDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BoxRechargeDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root comes back unattached.
    return ViewDataBinding.<BoxRechargeDialogItemBinding>inflateInternal(inflater, R.layout.box_recharge_dialog_item, null, false, component);
  }

  public static BoxRechargeDialogItemBinding bind(@NonNull View view) {
    // Reuses an existing tree of this layout rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BoxRechargeDialogItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, and the cast narrows it to this
    // type.
    return (BoxRechargeDialogItemBinding)bind(component, view, R.layout.box_recharge_dialog_item);
  }
}
