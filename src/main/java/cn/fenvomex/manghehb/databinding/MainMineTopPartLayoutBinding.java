/*
 * Holds typed references to the 26 id-bearing views of main_mine_top_part_layout: 17 TextViews, 5
 * ImageViews, 3 LinearLayouts and one StatusBarPlaceholderView. A subclass finds the views and
 * passes them to the protected constructor, which stores each one in a public final field.
 * MainMineFragmentBinding keeps one of these as its topPartLayout. The static inflate and bind
 * methods can also create one directly from the layout id, using DataBindingUtil's default
 * component when none is given.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.view.StatusBarPlaceholderView;

/**
 * Typed holder for the views of R.layout.main_mine_top_part_layout.
 * Every field is final and set once in the constructor; fields are in alphabetical order.
 */
public abstract class MainMineTopPartLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final TextView btnOrderAll;

  @NonNull
  public final TextView btnOrderReceivedGoods;

  @NonNull
  public final TextView btnOrderStayDeliverGoods;

  @NonNull
  public final TextView btnOrderStayReceiveGoods;

  /**
   * Despite the ibtn prefix, this is a TextView, as are ibtnBoxScore, ibtnGift, ibtnRealname and
   * ibtnWallet.
   */
  @NonNull
  public final TextView ibtnBlindFruitScore;

  @NonNull
  public final TextView ibtnBoxScore;

  /**
   * Unlike most ibtn fields, this one is an ImageView, so TextView methods are not available on
   * it.
   */
  @NonNull
  public final ImageView ibtnCustomerService;

  @NonNull
  public final TextView ibtnGift;

  @NonNull
  public final TextView ibtnRealname;

  /**
   * Also an ImageView, the second and last of the ibtn fields typed this way.
   */
  @NonNull
  public final ImageView ibtnSetting;

  @NonNull
  public final TextView ibtnWallet;

  /**
   * The first of three iv-prefixed ImageViews. Together with the two ImageView ibtn fields, they
   * make five image fields.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSpokesman;

  @NonNull
  public final ImageView ivUserCover;

  /**
   * Declared as LinearLayout, like layoutFansCount and layoutFollowCount, so only ViewGroup
   * methods apply. The matching counts are shown by separate TextView fields.
   */
  @NonNull
  public final LinearLayout layoutCollectCount;

  @NonNull
  public final LinearLayout layoutFansCount;

  @NonNull
  public final LinearLayout layoutFollowCount;

  /**
   * Typed as the app's own StatusBarPlaceholderView, so the view passed in must be of that class.
   */
  @NonNull
  public final StatusBarPlaceholderView statusBarPlaceholder;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvRealnameStatus;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUsername;

  /**
   * All 26 views must be passed in alphabetical field order. Many share a type, so swapping two
   * TextViews still compiles but leaves fields pointing at the wrong views.
   */
  protected MainMineTopPartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnInvite, TextView btnOrderAll, TextView btnOrderReceivedGoods,
      TextView btnOrderStayDeliverGoods, TextView btnOrderStayReceiveGoods,
      TextView ibtnBlindFruitScore, TextView ibtnBoxScore, ImageView ibtnCustomerService,
      TextView ibtnGift, TextView ibtnRealname, ImageView ibtnSetting, TextView ibtnWallet,
      ImageView ivAvatar, ImageView ivSpokesman, ImageView ivUserCover,
      LinearLayout layoutCollectCount, LinearLayout layoutFansCount, LinearLayout layoutFollowCount,
      StatusBarPlaceholderView statusBarPlaceholder, TextView tvAge, TextView tvCollectCount,
      TextView tvFansCount, TextView tvFollowCount, TextView tvRealnameStatus, TextView tvUserId,
      TextView tvUsername) {
    // _localFieldCount sizes the base class's table of observed-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment takes the parameter of the same name, so the field order above holds only
    // while the argument order is kept.
    this.btnInvite = btnInvite;
    this.btnOrderAll = btnOrderAll;
    this.btnOrderReceivedGoods = btnOrderReceivedGoods;
    this.btnOrderStayDeliverGoods = btnOrderStayDeliverGoods;
    this.btnOrderStayReceiveGoods = btnOrderStayReceiveGoods;
    this.ibtnBlindFruitScore = ibtnBlindFruitScore;
    this.ibtnBoxScore = ibtnBoxScore;
    this.ibtnCustomerService = ibtnCustomerService;
    this.ibtnGift = ibtnGift;
    this.ibtnRealname = ibtnRealname;
    this.ibtnSetting = ibtnSetting;
    this.ibtnWallet = ibtnWallet;
    this.ivAvatar = ivAvatar;
    this.ivSpokesman = ivSpokesman;
    this.ivUserCover = ivUserCover;
    this.layoutCollectCount = layoutCollectCount;
    this.layoutFansCount = layoutFansCount;
    this.layoutFollowCount = layoutFollowCount;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.tvAge = tvAge;
    this.tvCollectCount = tvCollectCount;
    this.tvFansCount = tvFansCount;
    this.tvFollowCount = tvFollowCount;
    this.tvRealnameStatus = tvRealnameStatus;
    this.tvUserId = tvUserId;
    this.tvUsername = tvUsername;
  }

  /**
   * Convenience overload that supplies the default component, which is null unless the app set
   * one.
   */
  @NonNull
  public static MainMineTopPartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainMineTopPartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates main_mine_top_part_layout on its own. root supplies layout parameters and becomes
    // the parent only when attachToRoot is true.
    return ViewDataBinding.<MainMineTopPartLayoutBinding>inflateInternal(inflater, R.layout.main_mine_top_part_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainMineTopPartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the tree is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainMineTopPartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the tree is returned detached.
    return ViewDataBinding.<MainMineTopPartLayoutBinding>inflateInternal(inflater, R.layout.main_mine_top_part_layout, null, false, component);
  }

  public static MainMineTopPartLayoutBinding bind(@NonNull View view) {
    // Falls back to the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MainMineTopPartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from main_mine_top_part_layout.
    return (MainMineTopPartLayoutBinding)bind(component, view, R.layout.main_mine_top_part_layout);
  }
}
