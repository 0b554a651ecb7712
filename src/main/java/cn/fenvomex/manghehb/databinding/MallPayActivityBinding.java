/*
 * Holds typed, final references to every identified view of R.layout.mall_pay_activity. These
 * cover the receiver address block with its name, phone, address and default-flag labels, and a
 * layoutNoAddress TextView. They also cover the goods image, name, spec and a GoodsCountView, two
 * MaterialRadioButtons for the payment method, the count and price totals, a pay button, and the
 * nested TitleLayoutBinding of the included title bar. Instances come only from the static inflate
 * and bind methods, which pass this layout id to ViewDataBinding and return the subclass the
 * library maps to it. Overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated Object-typed variants.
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

public abstract class MallPayActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final TextView layoutNoAddress;

  @NonNull
  public final RelativeLayout layoutReceiverAddress;

  @NonNull
  public final MaterialRadioButton rbtnAliPay;

  @NonNull
  public final MaterialRadioButton rbtnWechatPay;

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
   * Subclasses pass the views in parameter order, which is alphabetical by field name and not
   * their order in the layout. Swapping two same-typed TextView arguments, such as tvTotalPrice
   * and tvTotalPriceUnit, would still compile but would put each reference on the wrong label.
   */
  protected MallPayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, ImageView ivGoodsImage, LinearLayout layoutAddress, TextView layoutNoAddress,
      RelativeLayout layoutReceiverAddress, MaterialRadioButton rbtnAliPay,
      MaterialRadioButton rbtnWechatPay, TitleLayoutBinding titles, TextView tvDefaultAddressFlag,
      TextView tvGoodsName, TextView tvReceiverAddress, TextView tvReceiverName,
      TextView tvReceiverPhone, TextView tvSpec, TextView tvTotalGoodsCount,
      TextView tvTotalPrice, TextView tvTotalPriceUnit, GoodsCountView viewGoodsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.ivGoodsImage = ivGoodsImage;
    this.layoutAddress = layoutAddress;
    this.layoutNoAddress = layoutNoAddress;
    this.layoutReceiverAddress = layoutReceiverAddress;
    this.rbtnAliPay = rbtnAliPay;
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

  /**
   * Inflates with the default component; when attachToRoot is false, root only supplies layout
   * parameters and the returned root view has no parent.
   */
  @NonNull
  public static MallPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mall_pay_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MallPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallPayActivityBinding>inflateInternal(inflater, R.layout.mall_pay_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container and attachToRoot false, so the caller attaches the returned
   * root itself.
   */
  @NonNull
  public static MallPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mall_pay_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MallPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MallPayActivityBinding>inflateInternal(inflater, R.layout.mall_pay_activity, null, false, component);
  }

  /**
   * Binds a view tree that already exists, such as activity content; the layout id ties the lookup
   * to mall_pay_activity.
   */
  public static MallPayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MallPayActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library having created the binding class registered for this layout
    // id.
    return (MallPayActivityBinding)bind(component, view, R.layout.mall_pay_activity);
  }
}
