/*
 * Declares the typed RecyclerView and SmartRefreshLayout of R.layout.user_task_tasks_fragment and
 * the static methods that create the binding. Inflating or binding always goes through
 * ViewDataBinding, which returns the concrete subclass mapped to this layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for R.layout.user_task_tasks_fragment. Every field is final and set once in the
 * constructor.
 */
public abstract class UserTaskTasksFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The layout's root view: the concrete class takes it from slot 0 of the mapped bindings.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the two views from the concrete subclass, which passes 0 for _localFieldCount.
   */
  protected UserTaskTasksFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Inflates under root with the default component; when attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static UserTaskTasksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserTaskTasksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.user_task_tasks_fragment and returns its binding; component may be null.
    return ViewDataBinding.<UserTaskTasksFragmentBinding>inflateInternal(inflater, R.layout.user_task_tasks_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied as LayoutParams.
   */
  @NonNull
  public static UserTaskTasksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserTaskTasksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with root null and attachToRoot false.
    return ViewDataBinding.<UserTaskTasksFragmentBinding>inflateInternal(inflater, R.layout.user_task_tasks_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static UserTaskTasksFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserTaskTasksFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout id to this type.
    return (UserTaskTasksFragmentBinding)bind(component, view, R.layout.user_task_tasks_fragment);
  }
}
