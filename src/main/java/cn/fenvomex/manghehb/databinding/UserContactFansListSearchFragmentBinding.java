/*
 * Public handle for the user_contact_fans_list_search_fragment view tree. It exposes a
 * SmartRefreshLayout root, its ClassicsHeader, a search EditText and a FrameLayout container as
 * public fields. Instances are made by inflating through an inflate overload or by wrapping an
 * existing root with bind. The short overloads add DataBindingUtil's default component and forward
 * to the Object-typed ones, which pass R.layout.user_contact_fans_list_search_fragment to
 * inflateInternal or the base bind. A concrete subclass supplies every view through the protected
 * constructor.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for R.layout.user_contact_fans_list_search_fragment. Every field is final and set once in the
 * constructor.
 */
public abstract class UserContactFansListSearchFragmentBinding extends ViewDataBinding {
  /**
   * Header view of the refresh layout, taken from mapping slot 1 by the subclass.
   */
  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout fragmentContainerSearch;

  /**
   * The subclass fills this from slot 0, so it is the root of the layout, and bind must be given
   * this view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Views are passed in alphabetical field order, not in tree order. The subclass's casts must
   * line up with these parameters.
   */
  protected UserContactFansListSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ClassicsHeader classicsHeader, EditText etSearch, FrameLayout fragmentContainerSearch, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsHeader = classicsHeader;
    this.etSearch = etSearch;
    this.fragmentContainerSearch = fragmentContainerSearch;
    this.refreshLayout = refreshLayout;
  }

  /**
   * If attachToRoot is true, the tree joins root. If it is false, root only provides layout
   * parameters, and the caller attaches the view, as a fragment's view is usually returned
   * unattached.
   */
  @NonNull
  public static UserContactFansListSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserContactFansListSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserContactFansListSearchFragmentBinding>inflateInternal(inflater, R.layout.user_contact_fans_list_search_fragment, root, attachToRoot, component);
  }

  /**
   * Forwards a null parent and false, so the top view gets no parent layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static UserContactFansListSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserContactFansListSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserContactFansListSearchFragmentBinding>inflateInternal(inflater, R.layout.user_contact_fans_list_search_fragment, null, false, component);
  }

  /**
   * Wraps a root already inflated from this layout, using the default component, instead of
   * inflating a second tree.
   */
  public static UserContactFansListSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserContactFansListSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserContactFansListSearchFragmentBinding)bind(component, view, R.layout.user_contact_fans_list_search_fragment);
  }
}
