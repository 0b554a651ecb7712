/*
 * Gives typed access to the views of the user_blindfruiteinvite_home_activity layout. Most fields
 * are plain views, but titles is itself a TitleTransparencyLayoutBinding for a layout included
 * inside this one. The static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was already inflated.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. A subclass locates the views and passes them to the
 * protected constructor, which stores them once.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;

import com.lihang.ShadowLayout;

public abstract class UserBlindfruiteinviteHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final LinearLayout btnInvitedRewards;

  @NonNull
  public final LinearLayout btnInvitedUsers;

  @NonNull
  public final Button btnWithdraw;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View guideLine;

  @NonNull
  public final LinearLayout layoutReward;

  /**
   * ShadowLayout comes from the com.lihang library, so this class depends on that library being on
   * the classpath.
   */
  @NonNull
  public final ShadowLayout layoutRewardDetail;

  @NonNull
  public final RecyclerView recyclerRewardDetail;

  @NonNull
  public final TextView subtitleIncome;

  /**
   * Gives access to the included title layout's own views through that binding's fields, rather
   * than to a single view.
   */
  @NonNull
  public final TitleTransparencyLayoutBinding titles;

  @NonNull
  public final TextView tvInvitedUserCount;

  @NonNull
  public final TextView tvReceivedReward;

  @NonNull
  public final TextView tvReward;

  /**
   * Stores each view and the nested titles binding in its final field. _localFieldCount is passed
   * to ViewDataBinding as the number of observable local fields; the subclass passes 1 so that
   * titles can be observed.
   */
  protected UserBlindfruiteinviteHomeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView background, LinearLayout btnInvitedRewards,
      LinearLayout btnInvitedUsers, Button btnWithdraw, View guideLine, LinearLayout layoutReward,
      ShadowLayout layoutRewardDetail, RecyclerView recyclerRewardDetail,
      TextView subtitleIncome, TitleTransparencyLayoutBinding titles,
      TextView tvInvitedUserCount, TextView tvReceivedReward, TextView tvReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.btnInvitedRewards = btnInvitedRewards;
    this.btnInvitedUsers = btnInvitedUsers;
    this.btnWithdraw = btnWithdraw;
    this.guideLine = guideLine;
    this.layoutReward = layoutReward;
    this.layoutRewardDetail = layoutRewardDetail;
    this.recyclerRewardDetail = recyclerRewardDetail;
    this.subtitleIncome = subtitleIncome;
    this.titles = titles;
    this.tvInvitedUserCount = tvInvitedUserCount;
    this.tvReceivedReward = tvReceivedReward;
    this.tvReward = tvReward;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With root null and false the tree
   * is returned unattached.
   */
  @NonNull
  public static UserBlindfruiteinviteHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserBlindfruiteinviteHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this overload always inflates
    // user_blindfruiteinvite_home_activity regardless of the component argument.
    return ViewDataBinding.<UserBlindfruiteinviteHomeActivityBinding>inflateInternal(inflater, R.layout.user_blindfruiteinvite_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserBlindfruiteinviteHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component as the three-argument overload, so both entry points behave
    // alike.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserBlindfruiteinviteHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the caller must attach the returned tree, for example with an
    // activity's setContentView.
    return ViewDataBinding.<UserBlindfruiteinviteHomeActivityBinding>inflateInternal(inflater, R.layout.user_blindfruiteinvite_home_activity, null, false, component);
  }

  public static UserBlindfruiteinviteHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBlindfruiteinviteHomeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built, so the view must come from
    // user_blindfruiteinvite_home_activity for the cast to hold.
    return (UserBlindfruiteinviteHomeActivityBinding)bind(component, view, R.layout.user_blindfruiteinvite_home_activity);
  }
}
