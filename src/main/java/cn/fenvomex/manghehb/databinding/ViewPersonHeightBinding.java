/*
 * Gives typed access to a layout with two text buttons and two NumberPickers. Static factories
 * either inflate view_person_height or attach to a view already inflated from it. Overloads
 * without a component fill in DataBindingUtil's default one and forward to those taking it as
 * Object, which hand the layout id to ViewDataBinding. The concrete subclass sets each field once
 * through the protected constructor.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

/**
 * Typed view holder for R.layout.view_person_height. Every field is final and set once in the
 * constructor.
 */
public abstract class ViewPersonHeightBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final NumberPicker picker1;

  @NonNull
  public final NumberPicker pickerDecimal1;

  /**
   * The implementation passes 0 for _localFieldCount, as this layout observes no fields.
   */
  protected ViewPersonHeightBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, TextView btnDismiss, NumberPicker picker1, NumberPicker pickerDecimal1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnDismiss = btnDismiss;
    this.picker1 = picker1;
    this.pickerDecimal1 = pickerDecimal1;
  }

  @NonNull
  public static ViewPersonHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the layout is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewPersonHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPersonHeightBinding>inflateInternal(inflater, R.layout.view_person_height, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPersonHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewPersonHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached for the caller to
    // place.
    return ViewDataBinding.<ViewPersonHeightBinding>inflateInternal(inflater, R.layout.view_person_height, null, false, component);
  }

  public static ViewPersonHeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewPersonHeightBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for view under view_person_height, and the cast assumes view came from
    // that layout.
    return (ViewPersonHeightBinding)bind(component, view, R.layout.view_person_height);
  }
}
