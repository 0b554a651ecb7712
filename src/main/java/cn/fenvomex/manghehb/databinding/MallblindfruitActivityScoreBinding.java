/*
 * Holds typed, final references to the views of R.layout.mallblindfruit_activity_score: a back
 * image, a score LinearLayout, an ActivityScoreNumberView, a status bar placeholder and a rule
 * TextView. Instances come from the static inflate and bind methods, which hand this layout id to
 * ViewDataBinding and let the library pick the concrete subclass. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class MallblindfruitActivityScoreBinding extends ViewDataBinding {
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
   * Subclasses supply the views they have already located; each is stored once, and the fields
   * never change afterwards.
   */
  protected MallblindfruitActivityScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, LinearLayout layoutScore,
      ActivityScoreNumberView scoreNumberView, StatusBarPlaceholderView statusBarPlaceholder,
      TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutScore = layoutScore;
    this.scoreNumberView = scoreNumberView;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.tvRule = tvRule;
  }

  /**
   * Inflates with the default component; with attachToRoot false the new tree has no parent and
   * root is used only for layout parameters.
   */
  @NonNull
  public static MallblindfruitActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mallblindfruit_activity_score, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MallblindfruitActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallblindfruitActivityScoreBinding>inflateInternal(inflater, R.layout.mallblindfruit_activity_score, root, attachToRoot, component);
  }

  /**
   * Inflates into no parent, so the caller must attach or set the returned root itself.
   */
  @NonNull
  public static MallblindfruitActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mallblindfruit_activity_score, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MallblindfruitActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MallblindfruitActivityScoreBinding>inflateInternal(inflater, R.layout.mallblindfruit_activity_score, null, false, component);
  }

  /**
   * Wraps views that already exist, for example after setting this layout as activity content.
   */
  public static MallblindfruitActivityScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MallblindfruitActivityScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to this layout, since the lookup uses its id.
    return (MallblindfruitActivityScoreBinding)bind(component, view, R.layout.mallblindfruit_activity_score);
  }
}
