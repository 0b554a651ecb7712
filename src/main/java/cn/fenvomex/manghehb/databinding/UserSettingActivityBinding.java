/*
 * Declares typed handles for the views of R.layout.user_setting_activity and the static ways to
 * get them. The inflate overloads build a new view tree from that layout, and bind wraps a tree
 * that already exists. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * which produce the binding object whose protected constructor fills the final fields once.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

public abstract class UserSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLl;

  @NonNull
  public final TextView btnInviteCode;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final TextView btnSettingPersonProfiles;

  @NonNull
  public final CheckBox cbPushIndividuation;

  @NonNull
  public final RelativeLayout clear;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView mima;

  /**
   * Unlike the other fields this is a nested binding for an included layout, so the views inside
   * it are reached through its own fields rather than directly from here.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final TextView totalCacheSize;

  @NonNull
  public final TextView yonghu;

  @NonNull
  public final TextView zhuxiao;

  /**
   * Subclasses supply the views in exactly this parameter order, so adding or reordering a field
   * means changing the casts that call this constructor; _localFieldCount goes to the base class
   * unchanged.
   */
  protected UserSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressLl, TextView btnInviteCode, TextView btnPrivacyPolicy,
      TextView btnSettingPersonProfiles, CheckBox cbPushIndividuation, RelativeLayout clear,
      TextView logout, TextView mima, TitleLayoutBinding titles, TextView totalCacheSize,
      TextView yonghu, TextView zhuxiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLl = addressLl;
    this.btnInviteCode = btnInviteCode;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnSettingPersonProfiles = btnSettingPersonProfiles;
    this.cbPushIndividuation = cbPushIndividuation;
    this.clear = clear;
    this.logout = logout;
    this.mima = mima;
    this.titles = titles;
    this.totalCacheSize = totalCacheSize;
    this.yonghu = yonghu;
    this.zhuxiao = zhuxiao;
  }

  @NonNull
  public static UserSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with a null root nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserSettingActivityBinding>inflateInternal(inflater, R.layout.user_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent until the caller adds it
    // somewhere.
    return ViewDataBinding.<UserSettingActivityBinding>inflateInternal(inflater, R.layout.user_setting_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated user_setting_activity layout, because the layout id
   * passed at the next call decides which binding is built.
   */
  public static UserSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning this type for R.layout.user_setting_activity.
    return (UserSettingActivityBinding)bind(component, view, R.layout.user_setting_activity);
  }
}
