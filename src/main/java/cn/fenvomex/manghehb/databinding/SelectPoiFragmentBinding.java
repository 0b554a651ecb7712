/*
 * Abstract typed holder for select_poi_fragment's search field, list and refresh container, plus
 * static factories. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the layout id and a component; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The generated subclass supplies the views through the
 * protected constructor.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for R.layout.select_poi_fragment. Every field is final and set once in the
 * constructor.
 */
public abstract class SelectPoiFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Arguments come in field order; the subclass maps them from its slot array, so reordering here
   * must be matched there.
   */
  protected SelectPoiFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearchKey, RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchKey = etSearchKey;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static SelectPoiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attachToRoot behave as in LayoutInflater: the parent supplies layout params, and
    // when true the new root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelectPoiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectPoiFragmentBinding>inflateInternal(inflater, R.layout.select_poi_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelectPoiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelectPoiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is not attached and gets no parent layout
    // params.
    return ViewDataBinding.<SelectPoiFragmentBinding>inflateInternal(inflater, R.layout.select_poi_fragment, null, false, component);
  }

  public static SelectPoiFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SelectPoiFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from select_poi_fragment; the cast assumes the
    // binding found for it is of this type.
    return (SelectPoiFragmentBinding)bind(component, view, R.layout.select_poi_fragment);
  }
}
