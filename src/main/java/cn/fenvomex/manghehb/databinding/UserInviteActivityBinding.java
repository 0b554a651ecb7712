/*
 * Typed handle for the invite layout: a poster group of views, two image buttons, a save button
 * and a nested title binding. Every static entry point ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.user_invite_activity. The short forms first fill in DataBindingUtil's default
 * component. The object returned is the concrete subclass, which maps the views and calls the
 * protected constructor with them.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

/**
 * Typed view holder for R.layout.user_invite_activity. Every field is final and set once in the
 * constructor.
 */
public abstract class UserInviteActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveInvitePoster;

  @NonNull
  public final ImageButton ibtnWechatFriend;

  @NonNull
  public final ImageButton ibtnWechatMoments;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivInviteQr;

  /**
   * A nested binding of the included title layout, not a view. The subclass registers it, so its
   * changes, invalidation and the lifecycle owner pass between the two bindings.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final LinearLayout viewInvitePoster;

  /**
   * Parameters come in alphabetical field order, not layout order, so the subclass passes its
   * bindings entries out of slot sequence. _localFieldCount is 1 there, for titles.
   */
  protected UserInviteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSaveInvitePoster, ImageButton ibtnWechatFriend, ImageButton ibtnWechatMoments, ImageView ivAvatar, ImageView ivInviteQr, TitleLayoutBinding titles, TextView tvInviteCode, TextView tvNickname, LinearLayout viewInvitePoster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveInvitePoster = btnSaveInvitePoster;
    this.ibtnWechatFriend = ibtnWechatFriend;
    this.ibtnWechatMoments = ibtnWechatMoments;
    this.ivAvatar = ivAvatar;
    this.ivInviteQr = ivInviteQr;
    this.titles = titles;
    this.tvInviteCode = tvInviteCode;
    this.tvNickname = tvNickname;
    this.viewInvitePoster = viewInvitePoster;
  }

  @NonNull
  public static UserInviteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then inflates with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserInviteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only provides layout
    // parameters for the new view.
    return ViewDataBinding.<UserInviteActivityBinding>inflateInternal(inflater, R.layout.user_invite_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserInviteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload, which inflates with a null parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserInviteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, root-element layout attributes that depend on one are not applied, and the
    // view stays detached until the caller adds it.
    return ViewDataBinding.<UserInviteActivityBinding>inflateInternal(inflater, R.layout.user_invite_activity, null, false, component);
  }

  public static UserInviteActivityBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserInviteActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating one. The cast relies on
    // the library returning the class registered for this layout id.
    return (UserInviteActivityBinding)bind(component, view, R.layout.user_invite_activity);
  }
}
