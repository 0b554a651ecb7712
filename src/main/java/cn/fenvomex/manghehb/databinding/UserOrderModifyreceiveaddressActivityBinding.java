/*
 * Gives typed access to the user_order_modifyreceiveaddress_activity layout and its views. These
 * are name, phone and address inputs, an area text, an auto-location text, a submit button, and
 * the included title header as a nested TitleLayoutBinding. Static inflate and bind calls create
 * the binding or attach it to an already inflated view. They end in the library's inflateInternal
 * or bind with this layout id, and the default component is used when none is passed. A concrete
 * subclass supplies every field through the single constructor.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

/**
 * Typed view holder for R.layout.user_order_modifyreceiveaddress_activity. Every field is final and set once in the
 * constructor.
 */
public abstract class UserOrderModifyreceiveaddressActivityBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, not a Button, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView btnAutoLocation;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * A nested binding rather than a view; the title's views are reached through its fields.
   */
  @NonNull
  public final TitleLayoutBinding header;

  @NonNull
  public final TextView tvArea;

  /**
   * Arguments are assigned by position, and etAddress, etName and etPhone share the EditText type,
   * so passing them in the wrong order still compiles but wires the wrong field.
   */
  protected UserOrderModifyreceiveaddressActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAutoLocation, Button btnSubmit, EditText etAddress, EditText etName, EditText etPhone, TitleLayoutBinding header, TextView tvArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutoLocation = btnAutoLocation;
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.header = header;
    this.tvArea = tvArea;
  }

  @NonNull
  public static UserOrderModifyreceiveaddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserOrderModifyreceiveaddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument returns the library's generic result as this type.
    return ViewDataBinding.<UserOrderModifyreceiveaddressActivityBinding>inflateInternal(inflater, R.layout.user_order_modifyreceiveaddress_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserOrderModifyreceiveaddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserOrderModifyreceiveaddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<UserOrderModifyreceiveaddressActivityBinding>inflateInternal(inflater, R.layout.user_order_modifyreceiveaddress_activity, null, false, component);
  }

  public static UserOrderModifyreceiveaddressActivityBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserOrderModifyreceiveaddressActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout and casts the library's result to this
    // type.
    return (UserOrderModifyreceiveaddressActivityBinding)bind(component, view, R.layout.user_order_modifyreceiveaddress_activity);
  }
}
