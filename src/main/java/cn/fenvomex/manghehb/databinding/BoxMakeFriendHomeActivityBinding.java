/*
 * Provides typed, non-null references to the nine views of the make-friend home screen. These
 * include back, record and rule controls, two lottery buttons, a PAGView, a Space placeholder, a
 * matching image and a status-bar placeholder. The static inflate methods build the tree from
 * R.layout.box_make_friend_home_activity, and bind wraps an existing tree. Each path ends in
 * ViewDataBinding, which creates the concrete subclass and passes the located views to the
 * protected constructor. The public fields are set there once and never reassigned.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.view.StatusBarPlaceholderView;

import org.libpag.PAGView;

public abstract class BoxMakeFriendHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnLotteryMan;

  @NonNull
  public final Button btnLotteryWoman;

  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final TextView btnRule;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final Space placeholderAvatar;

  @NonNull
  public final StatusBarPlaceholderView statusBarPlaceholder;

  @NonNull
  public final ImageView viewMatching;

  /**
   * Each parameter is copied into the final field of the same name. btnLotteryMan and
   * btnLotteryWoman share a type, as do btnRecord and btnRule, so argument order is the only thing
   * that keeps them apart.
   */
  protected BoxMakeFriendHomeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, Button btnLotteryMan, Button btnLotteryWoman,
      TextView btnRecord, TextView btnRule, PAGView pagView, Space placeholderAvatar,
      StatusBarPlaceholderView statusBarPlaceholder, ImageView viewMatching) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLotteryMan = btnLotteryMan;
    this.btnLotteryWoman = btnLotteryWoman;
    this.btnRecord = btnRecord;
    this.btnRule = btnRule;
    this.pagView = pagView;
    this.placeholderAvatar = placeholderAvatar;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.viewMatching = viewMatching;
  }

  @NonNull
  public static BoxMakeFriendHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoxMakeFriendHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. root, when given, supplies layout parameters, and attachToRoot
    // decides whether the new tree is also added to it.
    return ViewDataBinding.<BoxMakeFriendHomeActivityBinding>inflateInternal(inflater, R.layout.box_make_friend_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BoxMakeFriendHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut; it adds the default component and calls the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoxMakeFriendHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, which suits a tree handed straight to an
    // activity as its content view.
    return ViewDataBinding.<BoxMakeFriendHomeActivityBinding>inflateInternal(inflater, R.layout.box_make_friend_home_activity, null, false, component);
  }

  @NonNull
  public static BoxMakeFriendHomeActivityBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoxMakeFriendHomeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of box_make_friend_home_activity; the general result of
    // ViewDataBinding.bind is cast to this binding type.
    return (BoxMakeFriendHomeActivityBinding)bind(component, view, R.layout.box_make_friend_home_activity);
  }
}
