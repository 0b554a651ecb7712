package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;

/**
 * Typed view holder for R.layout.user_contact_follow_list_fragment. Every field is final and set once in the
 * constructor.
 */
public abstract class UserContactFollowListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected UserContactFollowListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static UserContactFollowListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserContactFollowListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserContactFollowListFragmentBinding>inflateInternal(inflater, R.layout.user_contact_follow_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserContactFollowListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserContactFollowListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserContactFollowListFragmentBinding>inflateInternal(inflater, R.layout.user_contact_follow_list_fragment, null, false, component);
  }

  public static UserContactFollowListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserContactFollowListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserContactFollowListFragmentBinding)bind(component, view, R.layout.user_contact_follow_list_fragment);
  }
}
