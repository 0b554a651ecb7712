/*
 * Exposes the views of box_recharge_dialog as typed fields: a Button, two MaterialRadioButtons, a
 * RecyclerView and a TextView. Static inflate overloads create a new tree from the layout, and
 * static bind overloads wrap an existing one. Each short overload supplies DataBindingUtil's
 * default component and forwards to the deprecated overload that takes the component as an Object.
 * The concrete subclass fills the fields once through the protected constructor.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Typed holder for the views of R.layout.box_recharge_dialog. Every field is final and set once
 * in the constructor.
 */
public abstract class BoxRechargeDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final MaterialRadioButton rbtnAliPay;

  @NonNull
  public final MaterialRadioButton rbtnWechatPay;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvMineBox;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout observes nothing.
   */
  protected BoxRechargeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRecharge,
      MaterialRadioButton rbtnAliPay,
      MaterialRadioButton rbtnWechatPay,
      RecyclerView recycler,
      TextView tvMineBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.rbtnAliPay = rbtnAliPay;
    this.rbtnWechatPay = rbtnWechatPay;
    this.recycler = recycler;
    this.tvMineBox = tvMineBox;
  }

  @NonNull
  public static BoxRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the new root, and attachToParent decides whether the root
    // is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BoxRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.box_recharge_dialog and returns the binding created for
    // it.
    return ViewDataBinding.<BoxRechargeDialogBinding>inflateInternal(inflater, R.layout.box_recharge_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static BoxRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same inflation without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BoxRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<BoxRechargeDialogBinding>inflateInternal(inflater, R.layout.box_recharge_dialog, null, false, component);
  }

  public static BoxRechargeDialogBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BoxRechargeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Downcasts because the base bind returns a ViewDataBinding chosen by layout id.
    return (BoxRechargeDialogBinding)bind(component, view, R.layout.box_recharge_dialog);
  }
}
