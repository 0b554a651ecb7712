/*
 * Declares typed handles for the four text buttons of R.layout.user_setting_avatar_dialog_more,
 * plus static factories. The inflate overloads create a new tree from that layout, and bind wraps
 * one that is already inflated. All of them reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which build the binding and set the final fields once through the
 * protected constructor. Omitting the component means DataBindingUtil.getDefaultComponent() is
 * used.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

public abstract class UserSettingAvatarDialogMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final TextView btnPhoto;

  @NonNull
  public final TextView btnPhotoAlbum;

  @NonNull
  public final TextView btnSaveToAlbum;

  /**
   * The subclass must pass the views in this order: btnDismiss, btnPhoto, btnPhotoAlbum,
   * btnSaveToAlbum. Reordering the parameters breaks its casts.
   */
  protected UserSettingAvatarDialogMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDismiss, TextView btnPhoto, TextView btnPhotoAlbum,
      TextView btnSaveToAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.btnPhoto = btnPhoto;
    this.btnPhotoAlbum = btnPhotoAlbum;
    this.btnSaveToAlbum = btnSaveToAlbum;
  }

  @NonNull
  public static UserSettingAvatarDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; with root null there is no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingAvatarDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserSettingAvatarDialogMoreBinding>inflateInternal(inflater, R.layout.user_setting_avatar_dialog_more, root, attachToRoot, component);
  }

  @NonNull
  public static UserSettingAvatarDialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingAvatarDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller places the returned root, for example into a
    // dialog.
    return ViewDataBinding.<UserSettingAvatarDialogMoreBinding>inflateInternal(inflater, R.layout.user_setting_avatar_dialog_more, null, false, component);
  }

  /**
   * Works only on the root of an inflated user_setting_avatar_dialog_more layout, because that
   * layout id selects the binding.
   */
  public static UserSettingAvatarDialogMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserSettingAvatarDialogMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returns this type for that layout id.
    return (UserSettingAvatarDialogMoreBinding)bind(component, view, R.layout.user_setting_avatar_dialog_more);
  }
}
