/*
 * Exposes the goods item layout's image, grade text and name text as typed final fields, with
 * static factories that inflate R.layout.box_lotterybox_lotterygoods_dialog_item or bind to a view
 * already inflated from it. Overloads without a component argument supply DataBindingUtil's
 * default component and delegate to the component-taking forms. Those call ViewDataBinding to
 * inflate or look up the layout and cast the result to this type. The subclass constructor sets
 * each field once, so a caller can keep the binding and write to these views repeatedly.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

/**
 * Typed holder for the views of R.layout.box_lotterybox_lotterygoods_dialog_item. Every field is final and set once
 * in the constructor.
 */
public abstract class BoxLotteryboxLotterygoodsDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final TextView tvGoodsGrade;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Parameters come in field-name order, not layout order, so a subclass must pass the grade view
   * before the name view even though the name comes first in its own slot mapping.
   */
  protected BoxLotteryboxLotterygoodsDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodsImage,
      TextView tvGoodsGrade,
      TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsImage = ivGoodsImage;
    this.tvGoodsGrade = tvGoodsGrade;
    this.tvGoodsName = tvGoodsName;
  }

  @NonNull
  public static BoxLotteryboxLotterygoodsDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BoxLotteryboxLotterygoodsDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies the root's layout params; with attachToParent true the root is also added to
    // parent, otherwise the caller must add getRoot() itself.
    return ViewDataBinding.<BoxLotteryboxLotterygoodsDialogItemBinding>inflateInternal(inflater, R.layout.box_lotterybox_lotterygoods_dialog_item, parent, attachToParent, component);
  }

  @NonNull
  public static BoxLotteryboxLotterygoodsDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BoxLotteryboxLotterygoodsDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root has no parent layout params until the caller adds
    // it somewhere.
    return ViewDataBinding.<BoxLotteryboxLotterygoodsDialogItemBinding>inflateInternal(inflater, R.layout.box_lotterybox_lotterygoods_dialog_item, null, false, component);
  }

  public static BoxLotteryboxLotterygoodsDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BoxLotteryboxLotterygoodsDialogItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BoxLotteryboxLotterygoodsDialogItemBinding)bind(component, view, R.layout.box_lotterybox_lotterygoods_dialog_item);
  }
}
