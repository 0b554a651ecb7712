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
import cn.fenvomex.manghehb.view.XRecyclerView;

/**
 * Typed holder for the views of R.layout.fragment_allbox_tab. Every field is final and set once
 * in the constructor.
 */
public abstract class FragmentAllboxTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final XRecyclerView recyclerView;

  protected FragmentAllboxTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView,
      XRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAllboxTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAllboxTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllboxTabBinding>inflateInternal(inflater, R.layout.fragment_allbox_tab, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAllboxTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAllboxTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllboxTabBinding>inflateInternal(inflater, R.layout.fragment_allbox_tab, null, false, component);
  }

  public static FragmentAllboxTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAllboxTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAllboxTabBinding)bind(component, view, R.layout.fragment_allbox_tab);
  }
}
