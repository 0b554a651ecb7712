package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.view.FlowLayout;
import cn.fenvomex.manghehb.view.banner.ComplexImageBannerView;

/**
 * Typed holder for the views of R.layout.activity_goods_info. Every field is final and set once in the
 * constructor.
 */
public abstract class ActivityGoodsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView boxNum;

  @NonNull
  public final WebView content;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final TextView kucun;

  @NonNull
  public final TextView moenyHezi;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView price;

  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final ComplexImageBannerView vpBranner;

  protected ActivityGoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView boxNum, WebView content, FlowLayout flowLayout, TextView kucun,
      TextView moenyHezi, TextView name, TextView payTv, TextView price, TitleLayoutBinding titles,
      ComplexImageBannerView vpBranner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.boxNum = boxNum;
    this.content = content;
    this.flowLayout = flowLayout;
    this.kucun = kucun;
    this.moenyHezi = moenyHezi;
    this.name = name;
    this.payTv = payTv;
    this.price = price;
    this.titles = titles;
    this.vpBranner = vpBranner;
  }

  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers don't have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityGoodsInfoBinding>inflateInternal(inflater, R.layout.activity_goods_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params.
    return ViewDataBinding.<ActivityGoodsInfoBinding>inflateInternal(inflater, R.layout.activity_goods_info, null, false, component);
  }

  public static ActivityGoodsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGoodsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_goods_info for this cast to hold.
    return (ActivityGoodsInfoBinding)bind(component, view, R.layout.activity_goods_info);
  }
}
