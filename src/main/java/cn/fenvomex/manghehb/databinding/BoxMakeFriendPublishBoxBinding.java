/*
 * Exposes the views of the box_make_friend_publish_box layout as typed fields and supplies static
 * factories that either inflate that layout or wrap a view that is already inflated. Every inflate
 * and bind overload funnels into ViewDataBinding's inflateInternal or bind, keyed by the layout
 * id. When the caller gives no binding component, the default one is passed. The concrete subclass
 * returned by those calls fills the fields through the protected constructor, so callers can read
 * them as soon as a factory returns.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;

/**
 * Typed holder for the views of R.layout.box_make_friend_publish_box. Every field is final and set once
 * in the constructor.
 */
public abstract class BoxMakeFriendPublishBoxBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RecyclerView photoRecycler;

  /**
   * Holds a whole binding for the included title layout, not a plain view, so the title's own
   * views are reached through it and the subclass rebinds it together with this binding.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvName;

  /**
   * Receives each view already located in the inflated tree. _localFieldCount tells the base class
   * how many observed slots to allocate; the subclass passes 1 here, one slot for the included
   * titles binding.
   */
  protected BoxMakeFriendPublishBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress,
      EditText etContent,
      EditText etPhone,
      ImageView ivAvatar,
      ImageView ivSex,
      RecyclerView photoRecycler,
      TitleLayoutBinding titles,
      TextView tvAge,
      TextView tvArea,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.photoRecycler = photoRecycler;
    this.titles = titles;
    this.tvAge = tvAge;
    this.tvArea = tvArea;
    this.tvName = tvName;
  }

  /**
   * Inflates a fresh copy of the layout. parent supplies layout params for the new root, and it
   * also receives that root only when attachToParent is true.
   */
  @NonNull
  public static BoxMakeFriendPublishBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BoxMakeFriendPublishBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to return for
    // it.
    return ViewDataBinding.<BoxMakeFriendPublishBoxBinding>inflateInternal(inflater, R.layout.box_make_friend_publish_box, parent, attachToParent, component);
  }

  @NonNull
  public static BoxMakeFriendPublishBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BoxMakeFriendPublishBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached
    // until the caller adds it somewhere.
    return ViewDataBinding.<BoxMakeFriendPublishBoxBinding>inflateInternal(inflater, R.layout.box_make_friend_publish_box, null, false, component);
  }

  /**
   * Wraps a view tree that already holds this layout instead of inflating a new one.
   */
  public static BoxMakeFriendPublishBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BoxMakeFriendPublishBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding by layout id and returns it as a plain ViewDataBinding,
    // hence the downcast.
    return (BoxMakeFriendPublishBoxBinding)bind(component, view, R.layout.box_make_friend_publish_box);
  }
}
