/*
 * Gives typed access to the two views of the user_logistics_receivedaddress_dialog layout, a
 * dismiss image and a title text. It also provides the static calls that inflate that layout or
 * attach to an already inflated view. Every inflate and bind overload ends in the data binding
 * library's inflateInternal or bind with this layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass finds the two views and
 * hands them to the constructor.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

/**
 * Typed view holder for R.layout.user_logistics_receivedaddress_dialog. Every field is final and set once in the
 * constructor.
 */
public abstract class UserLogisticsReceivedaddressDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the concrete subclass
   * passes 0 because this layout observes nothing.
   */
  protected UserLogisticsReceivedaddressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnDismiss, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UserLogisticsReceivedaddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserLogisticsReceivedaddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the library's generic result come back as this binding type
    // without a cast.
    return ViewDataBinding.<UserLogisticsReceivedaddressDialogBinding>inflateInternal(inflater, R.layout.user_logistics_receivedaddress_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UserLogisticsReceivedaddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserLogisticsReceivedaddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and the caller must
    // add binding.getRoot() to a container itself.
    return ViewDataBinding.<UserLogisticsReceivedaddressDialogBinding>inflateInternal(inflater, R.layout.user_logistics_receivedaddress_dialog, null, false, component);
  }

  public static UserLogisticsReceivedaddressDialogBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserLogisticsReceivedaddressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one; the
    // library's result is cast to this type.
    return (UserLogisticsReceivedaddressDialogBinding)bind(component, view, R.layout.user_logistics_receivedaddress_dialog);
  }
}
