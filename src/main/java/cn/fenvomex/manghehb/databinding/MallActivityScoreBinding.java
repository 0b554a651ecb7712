/*
 * Gives typed access to the views of the mall_activity_score layout through five final view
 * fields, which the constructor fills once, plus static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload ends in the base bind
 * lookup for the same id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() first. The constructor is protected, so instances come
 * from a concrete subclass such as MallActivityScoreBindingImpl.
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
import cn.fenvomex.manghehb.view.ActivityScoreNumberView;
import cn.fenvomex.manghehb.view.StatusBarPlaceholderView;

public abstract class MallActivityScoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final ActivityScoreNumberView scoreNumberView;

  @NonNull
  public final StatusBarPlaceholderView statusBarPlaceholder;

  @NonNull
  public final TextView tvRule;

  /**
   * Receives views the subclass has already found and stores them unchanged. _localFieldCount is
   * the number of observed slots the base class reserves; the subclass passes 0.
   */
  protected MallActivityScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, LinearLayout layoutScore, ActivityScoreNumberView scoreNumberView,
      StatusBarPlaceholderView statusBarPlaceholder, TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutScore = layoutScore;
    this.scoreNumberView = scoreNumberView;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.tvRule = tvRule;
  }

  @NonNull
  public static MallActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand: uses the default component, inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MallActivityScoreBinding>inflateInternal(inflater, R.layout.mall_activity_score, null, false, component);
  }

  @NonNull
  public static MallActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, but the returned binding still wraps the
    // layout's own root view.
    return ViewDataBinding.<MallActivityScoreBinding>inflateInternal(inflater, R.layout.mall_activity_score, root, attachToRoot, component);
  }

  public static MallActivityScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallActivityScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for this layout id, and the cast narrows it to this
    // type.
    return (MallActivityScoreBinding)bind(component, view, R.layout.mall_activity_score);
  }
}
