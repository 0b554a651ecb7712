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
 * Typed holder for the views of R.layout.balance_record_layout. Every field is final and set once in the
 * constructor.
 */
public abstract class BalanceRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView moeny;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  protected BalanceRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moeny, TextView name, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moeny = moeny;
    this.name = name;
    this.time = time;
  }

  @NonNull
  public static BalanceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers don't have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BalanceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<BalanceRecordLayoutBinding>inflateInternal(inflater, R.layout.balance_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BalanceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BalanceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params.
    return ViewDataBinding.<BalanceRecordLayoutBinding>inflateInternal(inflater, R.layout.balance_record_layout, null, false, component);
  }

  public static BalanceRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BalanceRecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from balance_record_layout for this cast to hold.
    return (BalanceRecordLayoutBinding)bind(component, view, R.layout.balance_record_layout);
  }
}
