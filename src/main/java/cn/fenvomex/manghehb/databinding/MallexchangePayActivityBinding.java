/*
 * Gives typed access to the pay layout through seventeen final references, all set once by a
 * subclass constructor. They cover a button, an image, address containers and texts, price and
 * count texts, a GoodsCountView, and the binding of an included title layout. The static inflate
 * overloads create the tree from R.layout.mallexchange_pay_activity, and the bind overloads attach
 * to a tree already inflated. Forms without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated component forms.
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

public abstract class MallexchangePayActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final LinearLayout layoutAddress;

  /**
   * Typed as a TextView unlike the other layout fields, so it holds text but no child views.
   */
  @NonNull
  public final TextView layoutNoAddress;

  @NonNull
  public final RelativeLayout layoutReceiverAddress;

  /**
   * An included layout's binding rather than a view. Its views are reached through its own fields.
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
  public final TextView tvTotalPriceSubtitle;

  @NonNull
  public final TextView tvTotalPriceUnit;

  @NonNull
  public final GoodsCountView viewGoodsCount;

  /**
   * Parameters follow alphabetical field order. A subclass must pass each reference in exactly
   * this order, because twelve share the TextView type and a swap would still compile but show the
   * wrong text.
   */
  protected MallexchangePayActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPay, ImageView ivGoodsImage, LinearLayout layoutAddress,
      TextView layoutNoAddress, RelativeLayout layoutReceiverAddress, TitleLayoutBinding titles,
      TextView tvDefaultAddressFlag, TextView tvGoodsName, TextView tvReceiverAddress,
      TextView tvReceiverName, TextView tvReceiverPhone, TextView tvSpec, TextView tvTotalGoodsCount,
      TextView tvTotalPrice, TextView tvTotalPriceSubtitle, TextView tvTotalPriceUnit,
      GoodsCountView viewGoodsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.ivGoodsImage = ivGoodsImage;
    this.layoutAddress = layoutAddress;
    this.layoutNoAddress = layoutNoAddress;
    this.layoutReceiverAddress = layoutReceiverAddress;
    this.titles = titles;
    this.tvDefaultAddressFlag = tvDefaultAddressFlag;
    this.tvGoodsName = tvGoodsName;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvSpec = tvSpec;
    this.tvTotalGoodsCount = tvTotalGoodsCount;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceSubtitle = tvTotalPriceSubtitle;
    this.tvTotalPriceUnit = tvTotalPriceUnit;
    this.viewGoodsCount = viewGoodsCount;
  }

  @NonNull
  public static MallexchangePayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this and the component form give the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static MallexchangePayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // view itself.
    return ViewDataBinding.<MallexchangePayActivityBinding>inflateInternal(inflater, R.layout.mallexchange_pay_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MallexchangePayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument component form, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static MallexchangePayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, layout parameters on the top element are not
    // applied.
    return ViewDataBinding.<MallexchangePayActivityBinding>inflateInternal(inflater, R.layout.mallexchange_pay_activity, null, false, component);
  }

  public static MallexchangePayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static MallexchangePayActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects the binding the base method builds. The cast holds only
    // for the root of a view inflated from this layout.
    return (MallexchangePayActivityBinding)bind(component, view, R.layout.mallexchange_pay_activity);
  }
}
