/*
 * Exposes the six views of the make-friend lottery result screen as final, non-null fields: back,
 * confirm and retry controls, a subtitle image, a status-bar placeholder and a ViewPager. inflate
 * builds a new tree from R.layout.box_make_friend_lottery_result_activity, and bind wraps an
 * existing one. Both reach ViewDataBinding, which creates the concrete subclass and supplies the
 * views to the protected constructor. The fields are assigned once and never reassigned.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.view.StatusBarPlaceholderView;

public abstract class BoxMakeFriendLotteryResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView ivSubtitle;

  @NonNull
  public final StatusBarPlaceholderView statusBarPlaceholder;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Copies each view into the field with the same name. btnConfirm and btnRetry share a type, so
   * only argument order keeps them apart.
   */
  protected BoxMakeFriendLotteryResultActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, Button btnConfirm, Button btnRetry,
      ImageView ivSubtitle, StatusBarPlaceholderView statusBarPlaceholder, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnRetry = btnRetry;
    this.ivSubtitle = ivSubtitle;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.viewPager = viewPager;
  }

  @NonNull
  public static BoxMakeFriendLotteryResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoxMakeFriendLotteryResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, supplies layout parameters, and attachToRoot decides whether the
    // inflated tree is also added to it.
    return ViewDataBinding.<BoxMakeFriendLotteryResultActivityBinding>inflateInternal(inflater, R.layout.box_make_friend_lottery_result_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BoxMakeFriendLotteryResultActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless shortcut; it adds the default component and calls the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoxMakeFriendLotteryResultActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, leaving a detached tree for the caller to
    // place.
    return ViewDataBinding.<BoxMakeFriendLotteryResultActivityBinding>inflateInternal(inflater, R.layout.box_make_friend_lottery_result_activity, null, false, component);
  }

  @NonNull
  public static BoxMakeFriendLotteryResultActivityBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoxMakeFriendLotteryResultActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of box_make_friend_lottery_result_activity; the general binding
    // result is cast to this type.
    return (BoxMakeFriendLotteryResultActivityBinding)bind(component, view, R.layout.box_make_friend_lottery_result_activity);
  }
}
