/*
 * Gives typed access to the seven text views of the task-list item layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * short inflate and bind overloads fill in DataBindingUtil's default component. They forward to
 * the overloads that take the component as Object, which pass the layout id to ViewDataBinding.
 * The concrete subclass built there sets each field through the protected constructor.
 */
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

/**
 * Typed view holder for R.layout.user_task_tasks_item. Every field is final and set once in the
 * constructor.
 */
public abstract class UserTaskTasksItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final TextView tvTaskCost;

  @NonNull
  public final TextView tvTaskDays;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskReward;

  @NonNull
  public final TextView tvTaskType;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the implementation
   * passes 0 because this row observes nothing.
   */
  protected UserTaskTasksItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnReceive, TextView tvTaskCost, TextView tvTaskDays, TextView tvTaskDesc, TextView tvTaskName, TextView tvTaskReward, TextView tvTaskType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceive = btnReceive;
    this.tvTaskCost = tvTaskCost;
    this.tvTaskDays = tvTaskDays;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskName = tvTaskName;
    this.tvTaskReward = tvTaskReward;
    this.tvTaskType = tvTaskType;
  }

  @NonNull
  public static UserTaskTasksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters and the caller adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserTaskTasksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserTaskTasksItemBinding>inflateInternal(inflater, R.layout.user_task_tasks_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserTaskTasksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserTaskTasksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not attached anywhere
    // until the caller adds it.
    return ViewDataBinding.<UserTaskTasksItemBinding>inflateInternal(inflater, R.layout.user_task_tasks_item, null, false, component);
  }

  public static UserTaskTasksItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserTaskTasksItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under user_task_tasks_item, and the cast assumes view was
    // inflated from that layout.
    return (UserTaskTasksItemBinding)bind(component, view, R.layout.user_task_tasks_item);
  }
}
