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

/**
 * Typed view holder for R.layout.select_picture_layout. Every field is final and set once in the
 * constructor.
 */
public abstract class SelectPictureLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bofang;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView img;

  protected SelectPictureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bofang, ImageView delete, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bofang = bofang;
    this.delete = delete;
    this.img = img;
  }

  @NonNull
  public static SelectPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelectPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectPictureLayoutBinding>inflateInternal(inflater, R.layout.select_picture_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelectPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectPictureLayoutBinding>inflateInternal(inflater, R.layout.select_picture_layout, null, false, component);
  }

  public static SelectPictureLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SelectPictureLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectPictureLayoutBinding)bind(component, view, R.layout.select_picture_layout);
  }
}
