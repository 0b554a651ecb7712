package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

/**
 * Typed holder for the views of R.layout.main_mine_dynamic_dialog_more.
 * Every field is final and set once in the constructor; fields are in alphabetical order.
 */
public abstract class MainMineDynamicDialogMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final TextView btnDynamicDelete;

  @NonNull
  public final CheckedTextView btnDynamicTop;

  protected MainMineDynamicDialogMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDismiss, TextView btnDynamicDelete,
      CheckedTextView btnDynamicTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.btnDynamicDelete = btnDynamicDelete;
    this.btnDynamicTop = btnDynamicTop;
  }

  @NonNull
  public static MainMineDynamicDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainMineDynamicDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainMineDynamicDialogMoreBinding>inflateInternal(inflater, R.layout.main_mine_dynamic_dialog_more, root, attachToRoot, component);
  }

  @NonNull
  public static MainMineDynamicDialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainMineDynamicDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainMineDynamicDialogMoreBinding>inflateInternal(inflater, R.layout.main_mine_dynamic_dialog_more, null, false, component);
  }

  public static MainMineDynamicDialogMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MainMineDynamicDialogMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from main_mine_dynamic_dialog_more.
    return (MainMineDynamicDialogMoreBinding)bind(component, view, R.layout.main_mine_dynamic_dialog_more);
  }
}
