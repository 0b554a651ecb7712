/*
 * Holds typed references to the views of the mallblindfruitexchange_goodsdetail_activity layout
 * and supplies static factories to inflate that layout or bind an already inflated root. The
 * layout carries two sets of back and collect controls: btnBack with cbCollect, and headerBtnBack
 * with headerCbCollect. Each is a separate field, and nothing here links their states. Overloads
 * without a component argument forward to their component-taking twins with
 * DataBindingUtil.getDefaultComponent(), and those pass the layout id to ViewDataBinding to obtain
 * the binding. The protected constructor stores the views it is given in final fields, fixed for
 * the binding's life.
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

public abstract class MallblindfruitexchangeGoodsdetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnExchange;

  /**
   * CheckedImageView is a custom view from the app's view.checked package; this class only holds
   * the reference, so checked-state handling lives in that view and its callers.
   */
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

  /**
   * Only the RadioGroup itself is referenced here, so individual spec options are reached through
   * its children.
   */
  @NonNull
  public final RadioGroup specContainer;

  @NonNull
  public final StatusBarPlaceholderView statusBarPlaceholder;

  @NonNull
  public final TextView tvBlindFruitPrice;

  @NonNull
  public final TextView tvGoodsBrief;

  @NonNull
  public final TextView tvIndication;

  @NonNull
  public final TextView tvMineBlindFruitCount;

  @NonNull
  public final TextView tvStockCount;

  /**
   * This is a ViewPager2, unlike the ViewPager in the home layout, so it takes a
   * RecyclerView.Adapter rather than a PagerAdapter.
   */
  @NonNull
  public final ViewPager2 viewPagerGoodsImages;

  @NonNull
  public final WebView webviewGoodsInfo;

  /**
   * The parameters follow the fields' alphabetical order, and each is stored in the field of the
   * same name.
   */
  protected MallblindfruitexchangeGoodsdetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, Button btnExchange, CheckedImageView cbCollect,
      ImageView headerBtnBack, CheckedImageView headerCbCollect, ShadowLayout layoutBrief,
      LinearLayout layoutHeader, NestedScrollView scrollView, RadioGroup specContainer,
      StatusBarPlaceholderView statusBarPlaceholder, TextView tvBlindFruitPrice, TextView tvGoodsBrief,
      TextView tvIndication, TextView tvMineBlindFruitCount, TextView tvStockCount,
      ViewPager2 viewPagerGoodsImages, WebView webviewGoodsInfo) {
    // _localFieldCount sizes the observable slots that ViewDataBinding tracks for the subclass.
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
    this.tvBlindFruitPrice = tvBlindFruitPrice;
    this.tvGoodsBrief = tvGoodsBrief;
    this.tvIndication = tvIndication;
    this.tvMineBlindFruitCount = tvMineBlindFruitCount;
    this.tvStockCount = tvStockCount;
    this.viewPagerGoodsImages = viewPagerGoodsImages;
    this.webviewGoodsInfo = webviewGoodsInfo;
  }

  @NonNull
  public static MallblindfruitexchangeGoodsdetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false and root is
    // non-null, root only supplies layout params for the layout's root element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallblindfruitexchangeGoodsdetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id fixed here is what ties this class to the goods detail layout; the result is
    // typed by the generic argument.
    return ViewDataBinding.<MallblindfruitexchangeGoodsdetailActivityBinding>inflateInternal(inflater, R.layout.mallblindfruitexchange_goodsdetail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MallblindfruitexchangeGoodsdetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component, as the three-argument overload does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallblindfruitexchangeGoodsdetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach give a detached tree whose root layout params are not
    // resolved, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<MallblindfruitexchangeGoodsdetailActivityBinding>inflateInternal(inflater, R.layout.mallblindfruitexchange_goodsdetail_activity, null, false, component);
  }

  public static MallblindfruitexchangeGoodsdetailActivityBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallblindfruitexchangeGoodsdetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root inflated from mallblindfruitexchange_goodsdetail_activity; the cast
    // relies on the library returning this class for that layout id.
    return (MallblindfruitexchangeGoodsdetailActivityBinding)bind(component, view, R.layout.mallblindfruitexchange_goodsdetail_activity);
  }
}
