/*
 * Declares typed handles for the five views of R.layout.user_setting_avatar_activity: four image
 * views and a status bar placeholder. The inflate overloads create a new tree from that layout,
 * and bind attaches to an inflated one. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which build the binding and set the final fields once through the
 * protected constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.view.StatusBarPlaceholderView;

public abstract class UserSettingAvatarActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView image;

  /**
   * Typed as the app's own StatusBarPlaceholderView rather than a framework widget, so the layout
   * must declare that class for this id.
   */
  @NonNull
  public final StatusBarPlaceholderView statusBarPlaceholder;

  /**
   * Subclasses pass the views in this exact order: background, btnBack, btnMore, image,
   * statusBarPlaceholder. A changed order here must be matched by the casts in the subclass.
   */
  protected UserSettingAvatarActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView background, ImageView btnBack, ImageView btnMore,
      ImageView image, StatusBarPlaceholderView statusBarPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.image = image;
    this.statusBarPlaceholder = statusBarPlaceholder;
  }

  @NonNull
  public static UserSettingAvatarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; a null root means no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingAvatarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserSettingAvatarActivityBinding>inflateInternal(inflater, R.layout.user_setting_avatar_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserSettingAvatarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingAvatarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the result is detached, and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<UserSettingAvatarActivityBinding>inflateInternal(inflater, R.layout.user_setting_avatar_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated user_setting_avatar_activity layout, because that
   * layout id selects the binding built.
   */
  public static UserSettingAvatarActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserSettingAvatarActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning this type for that layout id.
    return (UserSettingAvatarActivityBinding)bind(component, view, R.layout.user_setting_avatar_activity);
  }
}
