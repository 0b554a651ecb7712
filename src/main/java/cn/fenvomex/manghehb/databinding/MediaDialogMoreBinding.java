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

/**
 * Typed holder for the views of R.layout.media_dialog_more.
 * Every field is final and set once in the constructor; fields are in alphabetical order.
 */
public abstract class MediaDialogMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final TextView btnSaveImage;

  protected MediaDialogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDismiss, TextView btnSaveImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.btnSaveImage = btnSaveImage;
  }

  @NonNull
  public static MediaDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MediaDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediaDialogMoreBinding>inflateInternal(inflater, R.layout.media_dialog_more, root, attachToRoot, component);
  }

  @NonNull
  public static MediaDialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MediaDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MediaDialogMoreBinding>inflateInternal(inflater, R.layout.media_dialog_more, null, false, component);
  }

  public static MediaDialogMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MediaDialogMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from media_dialog_more.
    return (MediaDialogMoreBinding)bind(component, view, R.layout.media_dialog_more);
  }
}
