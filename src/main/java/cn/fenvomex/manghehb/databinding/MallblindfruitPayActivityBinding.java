/*
 * Holds typed references to the views of the mallblindfruit_pay_activity layout: the receiver
 * address block, the goods line, three payment radio buttons, the totals, the pay button and an
 * included title bar. Static inflate and bind overloads without a component argument delegate to
 * their component-taking twins with DataBindingUtil.getDefaultComponent(). Those twins pass the
 * layout id to ViewDataBinding, which returns the binding the library maps to that layout. The
 * protected constructor receives the views already found and keeps them in final fields for the
 * binding's life.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.view.GoodsCountView;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class MallblindfruitPayActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final LinearLayout layoutAddress;

  /**
   * Typed as TextView even though named as a layout, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView layoutNoAddress;

  @NonNull
  public final RelativeLayout layoutReceiverAddress;

  /**
   * The three payment options are separate MaterialRadioButton fields; this class does nothing to
   * keep their checked states in step.
   */
  @NonNull
  public final MaterialRadioButton rbtnAliPay;

  @NonNull
  public final MaterialRadioButton rbtnBlindFruitPay;

  @NonNull
  public final MaterialRadioButton rbtnWechatPay;

  /**
   * A binding of the included title layout, so the title bar's views are reached through titles
   * rather than directly.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final TextView tvDefaultAddressFlag;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiverPhone;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTotalGoodsCount;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceUnit;

  @NonNull
  public final GoodsCountView viewGoodsCount;

  /**
   * The arguments arrive in alphabetical field order, not layout order, and each is assigned to
   * the field of the same name. _localFieldCount tells ViewDataBinding how many observable slots
   * the subclass tracks.
   */
  protected MallblindfruitPayActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPay, ImageView ivGoodsImage, LinearLayout layoutAddress,
      TextView layoutNoAddress, RelativeLayout layoutReceiverAddress,
      MaterialRadioButton rbtnAliPay, MaterialRadioButton rbtnBlindFruitPay,
      MaterialRadioButton rbtnWechatPay, TitleLayoutBinding titles, TextView tvDefaultAddressFlag,
      TextView tvGoodsName, TextView tvReceiverAddress, TextView tvReceiverName,
      TextView tvReceiverPhone, TextView tvSpec, TextView tvTotalGoodsCount, TextView tvTotalPrice,
      TextView tvTotalPriceUnit, GoodsCountView viewGoodsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.ivGoodsImage = ivGoodsImage;
    this.layoutAddress = layoutAddress;
    this.layoutNoAddress = layoutNoAddress;
    this.layoutReceiverAddress = layoutReceiverAddress;
    this.rbtnAliPay = rbtnAliPay;
    this.rbtnBlindFruitPay = rbtnBlindFruitPay;
    this.rbtnWechatPay = rbtnWechatPay;
    this.titles = titles;
    this.tvDefaultAddressFlag = tvDefaultAddressFlag;
    this.tvGoodsName = tvGoodsName;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvSpec = tvSpec;
    this.tvTotalGoodsCount = tvTotalGoodsCount;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceUnit = tvTotalPriceUnit;
    this.viewGoodsCount = viewGoodsCount;
  }

  @NonNull
  public static MallblindfruitPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout params; with true,
    // the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallblindfruitPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties this class to mallblindfruit_pay_activity.
    return ViewDataBinding.<MallblindfruitPayActivityBinding>inflateInternal(inflater, R.layout.mallblindfruit_pay_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MallblindfruitPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallblindfruitPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach yield a detached tree whose root layout params are not
    // resolved, so the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<MallblindfruitPayActivityBinding>inflateInternal(inflater, R.layout.mallblindfruit_pay_activity, null, false, component);
  }

  public static MallblindfruitPayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallblindfruitPayActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this class for the pay layout id; view should be
    // the root inflated from that layout.
    return (MallblindfruitPayActivityBinding)bind(component, view, R.layout.mallblindfruit_pay_activity);
  }
}
