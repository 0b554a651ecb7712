/*
 * Exposes the four TextView buttons of the dialog_upload_selected layout as typed final fields,
 * set once by a subclass. Inflate and bind overloads without a component fetch DataBindingUtil's
 * default component and hand off to the deprecated overloads. These call ViewDataBinding with
 * R.layout.dialog_upload_selected.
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

public abstract class DialogUploadSelectedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final TextView btnPhoto;

  @NonNull
  public final TextView btnPhotoAlbum;

  @NonNull
  public final TextView btnVideo;

  /**
   * The parameters follow the field names in alphabetical order. The subclass supplies them from
   * slots 4, 1, 3 and 2 of its mapped array.
   */
  protected DialogUploadSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDismiss, TextView btnPhoto, TextView btnPhotoAlbum, TextView btnVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.btnPhoto = btnPhoto;
    this.btnPhotoAlbum = btnPhotoAlbum;
    this.btnVideo = btnVideo;
  }

  @NonNull
  public static DialogUploadSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields the same tree and the same binding
    // type.
    return ViewDataBinding.<DialogUploadSelectedBinding>inflateInternal(inflater, R.layout.dialog_upload_selected, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUploadSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUploadSelectedBinding>inflateInternal(inflater, R.layout.dialog_upload_selected, null, false, component);
  }

  /**
   * The view must be the root of a dialog_upload_selected tree, because the lookup uses that
   * layout id.
   */
  public static DialogUploadSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUploadSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUploadSelectedBinding)bind(component, view, R.layout.dialog_upload_selected);
  }
}
