/*
 * Declares typed handles for the views of R.layout.user_setting_backgroundcover_activity:
 * background, back and more buttons, the image and a status bar placeholder. Static inflate
 * overloads create a new tree from that layout, and bind wraps a tree that already exists. Each
 * path reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the binding
 * and assign the final fields once in the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class UserSettingBackgroundcoverActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView image;

  /**
   * An app-specific view type, so the layout must use StatusBarPlaceholderView for this id or the
   * subclass cast fails.
   */
  @NonNull
  public final StatusBarPlaceholderView statusBarPlaceholder;

  /**
   * Field order is background, btnBack, btnMore, image, statusBarPlaceholder. The subclass casts
   * its slots to match it, so both must change together.
   */
  protected UserSettingBackgroundcoverActivityBinding(Object _bindingComponent, View _root,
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
  public static UserSettingBackgroundcoverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the new root is added to root; a null root means it stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingBackgroundcoverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal unchanged along with the layout id.
    return ViewDataBinding.<UserSettingBackgroundcoverActivityBinding>inflateInternal(inflater, R.layout.user_setting_backgroundcover_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserSettingBackgroundcoverActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingBackgroundcoverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached for the caller to place.
    return ViewDataBinding.<UserSettingBackgroundcoverActivityBinding>inflateInternal(inflater, R.layout.user_setting_backgroundcover_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated user_setting_backgroundcover_activity layout, because
   * that layout id picks the binding.
   */
  public static UserSettingBackgroundcoverActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserSettingBackgroundcoverActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning this type for that layout id.
    return (UserSettingBackgroundcoverActivityBinding)bind(component, view, R.layout.user_setting_backgroundcover_activity);
  }
}
