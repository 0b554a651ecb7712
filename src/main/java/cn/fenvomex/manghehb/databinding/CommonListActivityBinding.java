/*
 * Exposes the views of the common_list_activity layout as typed final fields, and offers static
 * ways to inflate that layout or to attach to a view tree that is already inflated. Each inflate
 * or bind overload without a component argument fetches DataBindingUtil's default component and
 * passes it to the deprecated overload that takes one. That overload calls ViewDataBinding with
 * R.layout.common_list_activity. A subclass supplies the views through the protected constructor,
 * so each field is set once and never reassigned.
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

public abstract class CommonListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the binding of the included title layout, not a view, so the title views are reached
   * through its fields.
   */
  @NonNull
  public final TitleTransparencyLayoutBinding titles;

  /**
   * The local field count goes unchanged to ViewDataBinding, which uses it to size the slots it
   * observes. The views arrive already cast by the subclass.
   */
  protected CommonListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader classicsHeader, RecyclerView recycler, SmartRefreshLayout refreshLayout,
      TitleTransparencyLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsHeader = classicsHeader;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titles = titles;
  }

  @NonNull
  public static CommonListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonListActivityBinding>inflateInternal(inflater, R.layout.common_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CommonListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, nothing is attached, and the root's layout params from the layout file
    // are not resolved against a container.
    return ViewDataBinding.<CommonListActivityBinding>inflateInternal(inflater, R.layout.common_list_activity, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from common_list_activity, because the lookup is
   * made with that layout id.
   */
  public static CommonListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonListActivityBinding)bind(component, view, R.layout.common_list_activity);
  }
}
