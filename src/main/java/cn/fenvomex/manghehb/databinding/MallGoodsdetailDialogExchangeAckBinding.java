/*
 * Typed holder for the mall_goodsdetail_dialog_exchange_ack layout: a button, an image, a
 * RadioGroup, two TextViews and a GoodsCountView, stored as final fields by the protected
 * constructor. Static inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and bind overloads attach to an already inflated view. Both are keyed by this layout id and
 * default the component to DataBindingUtil.getDefaultComponent().
 */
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

public abstract class MallGoodsdetailDialogExchangeAckBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAck;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final RadioGroup specContainer;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvRmbPrice;

  /**
   * Typed as GoodsCountView, so callers reach its own methods without casting.
   */
  @NonNull
  public final GoodsCountView viewGoodsCount;

  /**
   * Stores each view as the subclass hands it in. The order follows field names, so it does not
   * reflect the layout's view order.
   */
  protected MallGoodsdetailDialogExchangeAckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAck, ImageView ivGoodsImage, RadioGroup specContainer,
      TextView tvGoodsName, TextView tvRmbPrice, GoodsCountView viewGoodsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAck = btnAck;
    this.ivGoodsImage = ivGoodsImage;
    this.specContainer = specContainer;
    this.tvGoodsName = tvGoodsName;
    this.tvRmbPrice = tvRmbPrice;
    this.viewGoodsCount = viewGoodsCount;
  }

  @NonNull
  public static MallGoodsdetailDialogExchangeAckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallGoodsdetailDialogExchangeAckBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned tree is detached.
    return ViewDataBinding.<MallGoodsdetailDialogExchangeAckBinding>inflateInternal(inflater, R.layout.mall_goodsdetail_dialog_exchange_ack, null, false, component);
  }

  @NonNull
  public static MallGoodsdetailDialogExchangeAckBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallGoodsdetailDialogExchangeAckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as every other factory here. Here root may be null, even though the
    // public three-argument overload requires it to be non-null.
    return ViewDataBinding.<MallGoodsdetailDialogExchangeAckBinding>inflateInternal(inflater, R.layout.mall_goodsdetail_dialog_exchange_ack, root, attachToRoot, component);
  }

  public static MallGoodsdetailDialogExchangeAckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallGoodsdetailDialogExchangeAckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding for this layout id to this type.
    return (MallGoodsdetailDialogExchangeAckBinding)bind(component, view, R.layout.mall_goodsdetail_dialog_exchange_ack);
  }
}
