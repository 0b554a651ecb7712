/*
 * Typed holder for the mall_goodsdetail_activity layout, exposing sixteen views as final fields
 * that the protected constructor fills in one pass. The views include scroll, pager, web and
 * selection widgets. Among them are two separate back ImageViews and two CheckedImageViews, one of
 * each pair prefixed header. The static inflate overloads build this layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach a binding to an already inflated
 * view. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class MallGoodsdetailActivityBinding extends ViewDataBinding {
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

  /**
   * Typed as the com.lihang ShadowLayout class, so callers can use its own methods without a cast.
   */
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
  public final TextView tvRmbPrice;

  @NonNull
  public final TextView tvStockCount;

  @NonNull
  public final ViewPager2 viewPagerGoodsImages;

  /**
   * A WebView held directly; this class only stores the reference and neither loads nor configures
   * it.
   */
  @NonNull
  public final WebView webviewGoodsInfo;

  /**
   * Parameters come in field-name order, not layout order. The subclass picks each view from its
   * bindings array by slot, so a parameter's position says nothing about where its view sits in
   * the layout.
   */
  protected MallGoodsdetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, Button btnExchange, CheckedImageView cbCollect,
      ImageView headerBtnBack, CheckedImageView headerCbCollect, ShadowLayout layoutBrief,
      LinearLayout layoutHeader, NestedScrollView scrollView, RadioGroup specContainer,
      StatusBarPlaceholderView statusBarPlaceholder, TextView tvGoodsBrief, TextView tvIndication,
      TextView tvRmbPrice, TextView tvStockCount, ViewPager2 viewPagerGoodsImages,
      WebView webviewGoodsInfo) {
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
    this.tvRmbPrice = tvRmbPrice;
    this.tvStockCount = tvStockCount;
    this.viewPagerGoodsImages = viewPagerGoodsImages;
    this.webviewGoodsInfo = webviewGoodsInfo;
  }

  @NonNull
  public static MallGoodsdetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand: uses the default component, no parent view and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallGoodsdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree, whose top view is this binding's
    // getRoot().
    return ViewDataBinding.<MallGoodsdetailActivityBinding>inflateInternal(inflater, R.layout.mall_goodsdetail_activity, null, false, component);
  }

  @NonNull
  public static MallGoodsdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallGoodsdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, but the returned binding still wraps the
    // layout's own root view, not root.
    return ViewDataBinding.<MallGoodsdetailActivityBinding>inflateInternal(inflater, R.layout.mall_goodsdetail_activity, root, attachToRoot, component);
  }

  public static MallGoodsdetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallGoodsdetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding found or created for this layout id to this type.
    return (MallGoodsdetailActivityBinding)bind(component, view, R.layout.mall_goodsdetail_activity);
  }
}
