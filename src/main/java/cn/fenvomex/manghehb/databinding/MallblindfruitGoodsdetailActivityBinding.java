/*
 * Declares typed view fields for R.layout.mallblindfruit_goodsdetail_activity, plus the static
 * methods that create a binding for it. The inflate overloads load the layout through
 * ViewDataBinding.inflateInternal, while the bind overloads attach to a tree already inflated from
 * that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated Object-typed versions, so every path ends in one of those.
 * MallblindfruitGoodsdetailActivityBindingImpl supplies the actual views to the protected
 * constructor.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.view.StatusBarPlaceholderView;
import cn.fenvomex.manghehb.view.checked.CheckedImageView;

import com.lihang.ShadowLayout;

/**
 * Typed holder for the views of R.layout.mallblindfruit_goodsdetail_activity.
 * Every field is final and set once in the constructor; fields are in alphabetical order.
 */
public abstract class MallblindfruitGoodsdetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final CheckedImageView cbCollect;

  @NonNull
  public final ImageView headerBtnBack;

  @NonNull
  public final CheckedImageView headerCbCollect;

  @NonNull
  public final ShadowLayout layoutBrief;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RadioGroup specContainer;

  @NonNull
  public final StatusBarPlaceholderView statusBarPlaceholder;

  @NonNull
  public final TextView tvGoodsBrief;

  @NonNull
  public final TextView tvIndication;

  @NonNull
  public final TextView tvMineBlindFruitCount;

  @NonNull
  public final TextView tvRewardBlindFruit;

  @NonNull
  public final TextView tvRmbPrice;

  @NonNull
  public final TextView tvStockCount;

  @NonNull
  public final ViewPager2 viewPagerGoodsImages;

  @NonNull
  public final WebView webviewGoodsInfo;

  /**
   * _localFieldCount is the number of observed fields reported to ViewDataBinding; the subclass
   * passes 0. The view parameters must arrive in exactly this order, and the subclass matches them
   * by slot.
   */
  protected MallblindfruitGoodsdetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, Button btnExchange, CheckedImageView cbCollect,
      ImageView headerBtnBack, CheckedImageView headerCbCollect, ShadowLayout layoutBrief,
      LinearLayout layoutHeader, NestedScrollView scrollView, RadioGroup specContainer,
      StatusBarPlaceholderView statusBarPlaceholder, TextView tvGoodsBrief, TextView tvIndication,
      TextView tvMineBlindFruitCount, TextView tvRewardBlindFruit, TextView tvRmbPrice,
      TextView tvStockCount, ViewPager2 viewPagerGoodsImages, WebView webviewGoodsInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnExchange = btnExchange;
    this.cbCollect = cbCollect;
    this.headerBtnBack = headerBtnBack;
    this.headerCbCollect = headerCbCollect;
    this.layoutBrief = layoutBrief;
    this.layoutHeader = layoutHeader;
    this.scrollView = scrollView;
    this.specContainer = specContainer;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.tvGoodsBrief = tvGoodsBrief;
    this.tvIndication = tvIndication;
    this.tvMineBlindFruitCount = tvMineBlindFruitCount;
    this.tvRewardBlindFruit = tvRewardBlindFruit;
    this.tvRmbPrice = tvRmbPrice;
    this.tvStockCount = tvStockCount;
    this.viewPagerGoodsImages = viewPagerGoodsImages;
    this.webviewGoodsInfo = webviewGoodsInfo;
  }

  @NonNull
  public static MallblindfruitGoodsdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set globally on DataBindingUtil, or null
    // if none was set. Either value is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MallblindfruitGoodsdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding created for its root. With attachToRoot false, root only supplies layout params and
    // the returned root is not added to it.
    return ViewDataBinding.<MallblindfruitGoodsdetailActivityBinding>inflateInternal(inflater, R.layout.mallblindfruit_goodsdetail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MallblindfruitGoodsdetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the Object-typed overload so the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MallblindfruitGoodsdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent and no
    // parent-derived layout params. The caller must add it to a view tree, for example with
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<MallblindfruitGoodsdetailActivityBinding>inflateInternal(inflater, R.layout.mallblindfruit_goodsdetail_activity, null, false, component);
  }

  public static MallblindfruitGoodsdetailActivityBinding bind(@NonNull View view) {
    // Uses the default component, like the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MallblindfruitGoodsdetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from mallblindfruit_goodsdetail_activity.
    return (MallblindfruitGoodsdetailActivityBinding)bind(component, view, R.layout.mallblindfruit_goodsdetail_activity);
  }
}
