/*
 * Gives typed access to the views of the common_list_fragment layout: a refresh layout, its header
 * and a recycler, with no included layout. Overloads without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads. These call ViewDataBinding with
 * R.layout.common_list_fragment and cast the result to this type.
 */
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

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CommonListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Each of the three fields is assigned once here. The subclass passes the tree's root as
   * refreshLayout.
   */
  protected CommonListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader classicsHeader, RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsHeader = classicsHeader;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Pass the intended parent as root so the root's layout params are resolved against it.
   * attachToRoot true also adds the view to that parent.
   */
  @NonNull
  public static CommonListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonListFragmentBinding>inflateInternal(inflater, R.layout.common_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommonListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonListFragmentBinding>inflateInternal(inflater, R.layout.common_list_fragment, null, false, component);
  }

  /**
   * This binds an existing tree instead of creating a new one. The view must be the root inflated
   * from common_list_fragment.
   */
  public static CommonListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonListFragmentBinding)bind(component, view, R.layout.common_list_fragment);
  }
}
