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
 * Typed holder for the views of R.layout.main_home_friend_recommend_fragment. Every field is final and set once
 * in the constructor.
 */
public abstract class MainHomeFriendRecommendFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected MainHomeFriendRecommendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static MainHomeFriendRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainHomeFriendRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MainHomeFriendRecommendFragmentBinding>inflateInternal(inflater, R.layout.main_home_friend_recommend_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static MainHomeFriendRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainHomeFriendRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainHomeFriendRecommendFragmentBinding>inflateInternal(inflater, R.layout.main_home_friend_recommend_fragment, null, false, component);
  }

  public static MainHomeFriendRecommendFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MainHomeFriendRecommendFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainHomeFriendRecommendFragmentBinding)bind(component, view, R.layout.main_home_friend_recommend_fragment);
  }
}
