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
 * Typed holder for the views of R.layout.main_dynamic_dialog_share. Every field is final and set once
 * in the constructor.
 */
public abstract class MainDynamicDialogShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnComplaint;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final TextView btnShareWx;

  protected MainDynamicDialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnComplaint,
      TextView btnDismiss,
      TextView btnShareWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplaint = btnComplaint;
    this.btnDismiss = btnDismiss;
    this.btnShareWx = btnShareWx;
  }

  @NonNull
  public static MainDynamicDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainDynamicDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MainDynamicDialogShareBinding>inflateInternal(inflater, R.layout.main_dynamic_dialog_share, parent, attachToParent, component);
  }

  @NonNull
  public static MainDynamicDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainDynamicDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainDynamicDialogShareBinding>inflateInternal(inflater, R.layout.main_dynamic_dialog_share, null, false, component);
  }

  public static MainDynamicDialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MainDynamicDialogShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainDynamicDialogShareBinding)bind(component, view, R.layout.main_dynamic_dialog_share);
  }
}
