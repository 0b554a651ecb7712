/*
 * Holds the named views of the activity_confirm_goods layout as final fields set once by the
 * constructor. These are an address row with its texts, a product image with its texts, a quantity
 * text, a submit text and the included title binding. Static factories either inflate that layout
 * or attach to a view already inflated from it. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_confirm_goods.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

/**
 * Screen code holds this abstract type, while ActivityConfirmGoodsBindingImpl creates the instance
 * and fills the fields from its slot array.
 */
public abstract class ActivityConfirmGoodsBinding extends ViewDataBinding {
  /**
   * addressLl is the container for name, phone and addressName, exposed so the whole row can be
   * handled as one view.
   */
  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView spec;

  @NonNull
  public final TextView submit;

  /**
   * The nested title binding has its own views and its own binding pass, which the subclass
   * drives.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  /**
   * Parameter order must match the casts in the subclass constructor. Swapping two TextView
   * arguments would still compile but put text into the wrong view.
   */
  protected ActivityConfirmGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressLl, TextView addressName, TextView goodName, ImageView icon,
      TextView name, TextView num, TextView phone, TextView spec, TextView submit,
      TitleLayoutBinding titles) {
    // The super call must come first; it records the root and prepares the table for
    // _localFieldCount observed fields before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLl = addressLl;
    this.addressName = addressName;
    this.goodName = goodName;
    this.icon = icon;
    this.name = name;
    this.num = num;
    this.phone = phone;
    this.spec = spec;
    this.submit = submit;
    this.titles = titles;
  }

  @NonNull
  public static ActivityConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent false, the root gets parent's layout params but is
    // left for the caller to add.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_confirm_goods; the layout id decides which binding class is
    // created, so a cast to this type holds only for that layout.
    return ViewDataBinding.<ActivityConfirmGoodsBinding>inflateInternal(inflater, R.layout.activity_confirm_goods, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean no layout params are taken from a container.
    return ViewDataBinding.<ActivityConfirmGoodsBinding>inflateInternal(inflater, R.layout.activity_confirm_goods, null, false, component);
  }

  public static ActivityConfirmGoodsBinding bind(@NonNull View view) {
    // Delegates with the default component, so both bind overloads reach the same lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityConfirmGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_confirm_goods layout, since the lookup is
    // keyed by that layout id.
    return (ActivityConfirmGoodsBinding)bind(component, view, R.layout.activity_confirm_goods);
  }
}
