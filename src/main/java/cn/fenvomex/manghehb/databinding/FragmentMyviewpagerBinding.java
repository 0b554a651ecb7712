/*
 * Gives typed access to the two views of the fragment_myviewpager layout: an ImageView held as
 * emptyView and an XRecyclerView. The static inflate methods create the layout and its binding
 * together, and bind wraps a view already inflated from this layout.
 * FragmentMyviewpagerBindingImpl sets both final fields once through the constructor.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.view.XRecyclerView;

public abstract class FragmentMyviewpagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * Parameters come in field order, emptyView then recyclerView. They are positional, so
   * FragmentMyviewpagerBindingImpl must pass them in that order.
   */
  protected FragmentMyviewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyView, XRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default component. When root is given, it supplies layout params, and with
   * attachToRoot true it also becomes the parent.
   */
  @NonNull
  public static FragmentMyviewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyviewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myviewpager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached and the caller must add it.
   */
  @NonNull
  public static FragmentMyviewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyviewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myviewpager, null, false, component);
  }

  /**
   * Expects the root view of this layout. The base helper looks up the binding for this layout id,
   * and the result is cast here.
   */
  public static FragmentMyviewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyviewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyviewpagerBinding)bind(component, view, R.layout.fragment_myviewpager);
  }
}
