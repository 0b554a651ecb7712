/*
 * Gives typed access to the header view, list and refresh container of the main_dynamic_fragment2
 * layout, and static ways to get a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind, so the object returned is whichever concrete binding the data binding
 * library picks for the layout. The subclass constructor supplies the three views, and they stay
 * fixed for the binding's life.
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
 * Typed holder for the views of R.layout.main_dynamic_fragment2. Every field is final and set once
 * in the constructor.
 */
public abstract class MainDynamicFragment2Binding extends ViewDataBinding {
  /**
   * Typed only as View, so a caller that needs a specific widget class has to cast it.
   */
  @NonNull
  public final View layoutHeader;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected MainDynamicFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutHeader,
      RecyclerView recycler,
      SmartRefreshLayout refreshLayout) {
    // The base class is set up before any view field is stored; the subclass passes 0 local fields
    // because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static MainDynamicFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component held by DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainDynamicFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout parameters and the returned root
    // is left detached.
    return ViewDataBinding.<MainDynamicFragment2Binding>inflateInternal(inflater, R.layout.main_dynamic_fragment2, parent, attachToParent, component);
  }

  @NonNull
  public static MainDynamicFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainDynamicFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<MainDynamicFragment2Binding>inflateInternal(inflater, R.layout.main_dynamic_fragment2, null, false, component);
  }

  public static MainDynamicFragment2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MainDynamicFragment2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this view and layout id, then narrows it to this type.
    return (MainDynamicFragment2Binding)bind(component, view, R.layout.main_dynamic_fragment2);
  }
}
