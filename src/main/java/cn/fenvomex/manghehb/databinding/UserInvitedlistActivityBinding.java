/*
 * Typed handle for the invited-list layout: a recycler view inside a smart refresh layout, plus a
 * nested title binding. Every inflate and bind overload ends in a library call that carries
 * R.layout.user_invitedlist_activity. The overloads without a component first fetch
 * DataBindingUtil's default one. The concrete subclass returned by those calls maps the views and
 * passes them to the protected constructor.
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
 * Typed view holder for R.layout.user_invitedlist_activity. Every field is final and set once in the
 * constructor.
 */
public abstract class UserInvitedlistActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A binding for the included title layout, not a view. The subclass nests it, so its
   * invalidation, pending work and lifecycle owner follow this binding.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  /**
   * Parameters come in alphabetical field order; the subclass passes bindings[3], [2] and [1] to
   * fill them, and a local field count of 1 for titles.
   */
  protected UserInvitedlistActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refreshLayout, TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titles = titles;
  }

  @NonNull
  public static UserInvitedlistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component, then inflates with the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserInvitedlistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // its layout parameters.
    return ViewDataBinding.<UserInvitedlistActivityBinding>inflateInternal(inflater, R.layout.user_invitedlist_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserInvitedlistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the component overload, which inflates with a null parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserInvitedlistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root-element layout attributes that need one are not applied, and the caller
    // must add the view itself.
    return ViewDataBinding.<UserInvitedlistActivityBinding>inflateInternal(inflater, R.layout.user_invitedlist_activity, null, false, component);
  }

  public static UserInvitedlistActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserInvitedlistActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast depends on the library returning
    // the class registered for this layout id.
    return (UserInvitedlistActivityBinding)bind(component, view, R.layout.user_invitedlist_activity);
  }
}
