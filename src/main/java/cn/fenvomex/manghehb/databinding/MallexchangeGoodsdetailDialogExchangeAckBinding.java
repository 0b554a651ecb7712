package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.view.GoodsCountView;

/**
 * Typed holder for the views of R.layout.mallexchange_goodsdetail_dialog_exchange_ack.
 * Every field is final and set once in the constructor; fields are in alphabetical order.
 */
public abstract class MallexchangeGoodsdetailDialogExchangeAckBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAck;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final RadioGroup specContainer;

  @NonNull
  public final TextView tvBoxPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final GoodsCountView viewGoodsCount;

  protected MallexchangeGoodsdetailDialogExchangeAckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAck, ImageView ivGoodsImage, RadioGroup specContainer,
      TextView tvBoxPrice, TextView tvGoodsName, GoodsCountView viewGoodsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAck = btnAck;
    this.ivGoodsImage = ivGoodsImage;
    this.specContainer = specContainer;
    this.tvBoxPrice = tvBoxPrice;
    this.tvGoodsName = tvGoodsName;
    this.viewGoodsCount = viewGoodsCount;
  }

  @NonNull
  public static MallexchangeGoodsdetailDialogExchangeAckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MallexchangeGoodsdetailDialogExchangeAckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallexchangeGoodsdetailDialogExchangeAckBinding>inflateInternal(inflater, R.layout.mallexchange_goodsdetail_dialog_exchange_ack, root, attachToRoot, component);
  }

  @NonNull
  public static MallexchangeGoodsdetailDialogExchangeAckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MallexchangeGoodsdetailDialogExchangeAckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MallexchangeGoodsdetailDialogExchangeAckBinding>inflateInternal(inflater, R.layout.mallexchange_goodsdetail_dialog_exchange_ack, null, false, component);
  }

  public static MallexchangeGoodsdetailDialogExchangeAckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MallexchangeGoodsdetailDialogExchangeAckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from mallexchange_goodsdetail_dialog_exchange_ack.
    return (MallexchangeGoodsdetailDialogExchangeAckBinding)bind(component, view, R.layout.mallexchange_goodsdetail_dialog_exchange_ack);
  }
}
