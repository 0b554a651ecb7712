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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed holder for the views of R.layout.my_promotional_friend_layout.
 * Every field is final and set once in the constructor; fields are in alphabetical order.
 */
public abstract class MyPromotionalFriendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TextView name;

  protected MyPromotionalFriendLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  @NonNull
  public static MyPromotionalFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MyPromotionalFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyPromotionalFriendLayoutBinding>inflateInternal(inflater, R.layout.my_promotional_friend_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyPromotionalFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MyPromotionalFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyPromotionalFriendLayoutBinding>inflateInternal(inflater, R.layout.my_promotional_friend_layout, null, false, component);
  }

  public static MyPromotionalFriendLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MyPromotionalFriendLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from my_promotional_friend_layout.
    return (MyPromotionalFriendLayoutBinding)bind(component, view, R.layout.my_promotional_friend_layout);
  }
}
