/*
 * Holds the fifteen views of the pay dialog as final, non-null fields: box details, receiver
 * address areas, two payment radio buttons and the close and pay controls. Instances come only
 * from the static factories. inflate builds a new tree from R.layout.box_lotterybox_pay_dialog,
 * and bind wraps a tree that already exists. Both routes reach ViewDataBinding, which creates the
 * concrete subclass and fills every field through the protected constructor. Because the fields
 * are final, a caller that needs a fresh view set must inflate or bind again.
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

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class BoxLotteryboxPayDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivBoxImage;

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
  public final TextView tvBoxName;

  @NonNull
  public final TextView tvBoxPrice;

  @NonNull
  public final TextView tvDefaultAddressFlag;

  @NonNull
  public final TextView tvLotteryType;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiverPhone;

  /**
   * Each argument is stored into the field with the matching name. Callers must pass the views in
   * parameter order, because the address views and the two radio buttons share types and a swap
   * would still compile. _localFieldCount is forwarded to ViewDataBinding untouched.
   */
  protected BoxLotteryboxPayDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, Button btnPay, ImageView ivBoxImage,
      LinearLayout layoutAddress, TextView layoutNoAddress, RelativeLayout layoutReceiverAddress,
      MaterialRadioButton rbtnAliPay, MaterialRadioButton rbtnWechatPay, TextView tvBoxName,
      TextView tvBoxPrice, TextView tvDefaultAddressFlag, TextView tvLotteryType,
      TextView tvReceiverAddress, TextView tvReceiverName, TextView tvReceiverPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPay = btnPay;
    this.ivBoxImage = ivBoxImage;
    this.layoutAddress = layoutAddress;
    this.layoutNoAddress = layoutNoAddress;
    this.layoutReceiverAddress = layoutReceiverAddress;
    this.rbtnAliPay = rbtnAliPay;
    this.rbtnWechatPay = rbtnWechatPay;
    this.tvBoxName = tvBoxName;
    this.tvBoxPrice = tvBoxPrice;
    this.tvDefaultAddressFlag = tvDefaultAddressFlag;
    this.tvLotteryType = tvLotteryType;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverPhone = tvReceiverPhone;
  }

  @NonNull
  public static BoxLotteryboxPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoxLotteryboxPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false. When it is non-null it supplies layout
    // parameters, and when attachToRoot is true the new tree is also added to it.
    return ViewDataBinding.<BoxLotteryboxPayDialogBinding>inflateInternal(inflater, R.layout.box_lotterybox_pay_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BoxLotteryboxPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; it adds the default component and calls the
    // two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoxLotteryboxPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, so the result is a detached tree that the
    // caller places, for example inside a dialog window.
    return ViewDataBinding.<BoxLotteryboxPayDialogBinding>inflateInternal(inflater, R.layout.box_lotterybox_pay_dialog, null, false, component);
  }

  @NonNull
  public static BoxLotteryboxPayDialogBinding bind(@NonNull View view) {
    // Wraps an existing view with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoxLotteryboxPayDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of box_lotterybox_pay_dialog; the general result of
    // ViewDataBinding.bind is cast to this binding type.
    return (BoxLotteryboxPayDialogBinding)bind(component, view, R.layout.box_lotterybox_pay_dialog);
  }
}
