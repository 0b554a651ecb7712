/*
 * Gives typed access to the wallet screen's views: text buttons and labels, a show/hide CheckBox,
 * a RecyclerView, and a nested binding for the included title layout. The static inflate overloads
 * build user_wallet_activity through ViewDataBinding, with or without a parent, and the bind
 * overloads attach to a view already inflated from it. Overloads that take no component pass
 * DataBindingUtil's default one. The concrete subclass sets each field once through the protected
 * constructor.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;

/**
 * Typed view holder for R.layout.user_wallet_activity. Every field is final and set once in the
 * constructor.
 */
public abstract class UserWalletActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final CheckBox cbShowHide;

  @NonNull
  public final RecyclerView recycler;

  /**
   * titles is a binding, not a view. It wraps the included title_layout, and the implementation
   * forwards invalidation, pending checks, the lifecycle owner and execution to it.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final TextView tvGiftIncome;

  @NonNull
  public final TextView tvGiftTodayIncome;

  @NonNull
  public final TextView tvGiftWeekIncome;

  @NonNull
  public final TextView tvRmbBalance;

  /**
   * The implementation passes 1 as _localFieldCount: the one slot it uses to observe titles.
   */
  protected UserWalletActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnRecharge, TextView btnWithdraw, CheckBox cbShowHide, RecyclerView recycler, TitleLayoutBinding titles, TextView tvGiftIncome, TextView tvGiftTodayIncome, TextView tvGiftWeekIncome, TextView tvRmbBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.btnWithdraw = btnWithdraw;
    this.cbShowHide = cbShowHide;
    this.recycler = recycler;
    this.titles = titles;
    this.tvGiftIncome = tvGiftIncome;
    this.tvGiftTodayIncome = tvGiftTodayIncome;
    this.tvGiftWeekIncome = tvGiftWeekIncome;
    this.tvRmbBalance = tvRmbBalance;
  }

  @NonNull
  public static UserWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new layout is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserWalletActivityBinding>inflateInternal(inflater, R.layout.user_wallet_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserWalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, without parent
    // layout parameters.
    return ViewDataBinding.<UserWalletActivityBinding>inflateInternal(inflater, R.layout.user_wallet_activity, null, false, component);
  }

  public static UserWalletActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserWalletActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under user_wallet_activity, and the cast assumes view came
    // from that layout.
    return (UserWalletActivityBinding)bind(component, view, R.layout.user_wallet_activity);
  }
}
