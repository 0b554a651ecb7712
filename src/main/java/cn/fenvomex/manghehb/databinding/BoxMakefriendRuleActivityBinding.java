/*
 * Holds typed references to the five named views of box_makefriend_rule_activity and offers static
 * factories for creating the binding. Two of those views use the app's own view classes, one for
 * the score number and one for the status bar placeholder. The inflate overloads build a new view
 * tree from the layout, while the bind overloads attach to a tree that already exists. Each short
 * form supplies DataBindingUtil's default component and delegates to the longer form. The concrete
 * subclass supplies the views once through the protected constructor.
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

/**
 * Typed holder for the views of R.layout.box_makefriend_rule_activity. Every field is final and set once
 * in the constructor.
 */
public abstract class BoxMakefriendRuleActivityBinding extends ViewDataBinding {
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
   * The subclass passes 0 for _localFieldCount, since this layout has no included binding or
   * observed field.
   */
  protected BoxMakefriendRuleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack,
      LinearLayout layoutScore,
      ActivityScoreNumberView scoreNumberView,
      StatusBarPlaceholderView statusBarPlaceholder,
      TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutScore = layoutScore;
    this.scoreNumberView = scoreNumberView;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.tvRule = tvRule;
  }

  @NonNull
  public static BoxMakefriendRuleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. parent only lends layout params unless attachToParent
    // is true, in which case it also receives the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BoxMakefriendRuleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.box_makefriend_rule_activity and returns the binding
    // created for it.
    return ViewDataBinding.<BoxMakefriendRuleActivityBinding>inflateInternal(inflater, R.layout.box_makefriend_rule_activity, parent, attachToParent, component);
  }

  @NonNull
  public static BoxMakefriendRuleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the same layout with no parent, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BoxMakefriendRuleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BoxMakefriendRuleActivityBinding>inflateInternal(inflater, R.layout.box_makefriend_rule_activity, null, false, component);
  }

  public static BoxMakefriendRuleActivityBinding bind(@NonNull View view) {
    // Wraps an already inflated tree of this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BoxMakefriendRuleActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the library associates with the view for this layout id, cast to this
    // type.
    return (BoxMakefriendRuleActivityBinding)bind(component, view, R.layout.box_makefriend_rule_activity);
  }
}
