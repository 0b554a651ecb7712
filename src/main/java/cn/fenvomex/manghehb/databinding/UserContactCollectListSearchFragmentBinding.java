/*
 * Gives typed access to the views of the user_contact_collect_list_search_fragment layout: a
 * pull-to-refresh layout with its header, a search field and a fragment container. The static
 * inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that was already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. A subclass passes the located
 * views to the protected constructor, which stores them once.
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

public abstract class UserContactCollectListSearchFragmentBinding extends ViewDataBinding {
  /**
   * ClassicsHeader and SmartRefreshLayout come from the com.scwang smart refresh library, which
   * this class needs on the classpath.
   */
  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final EditText etSearch;

  /**
   * Exposed as a FrameLayout, so it can serve as the container id when adding a fragment.
   */
  @NonNull
  public final FrameLayout fragmentContainerSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores each view in its final field. _localFieldCount goes to ViewDataBinding as the number of
   * observable local fields; the subclass passes 0.
   */
  protected UserContactCollectListSearchFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsHeader classicsHeader, EditText etSearch,
      FrameLayout fragmentContainerSearch, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsHeader = classicsHeader;
    this.etSearch = etSearch;
    this.fragmentContainerSearch = fragmentContainerSearch;
    this.refreshLayout = refreshLayout;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With root null and false it is
   * returned unattached.
   */
  @NonNull
  public static UserContactCollectListSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserContactCollectListSearchFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed to user_contact_collect_list_search_fragment, whatever component is
    // passed.
    return ViewDataBinding.<UserContactCollectListSearchFragmentBinding>inflateInternal(inflater, R.layout.user_contact_collect_list_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserContactCollectListSearchFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserContactCollectListSearchFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false leave the tree without a parent, so the caller attaches it, for
    // example as the view a fragment returns.
    return ViewDataBinding.<UserContactCollectListSearchFragmentBinding>inflateInternal(inflater, R.layout.user_contact_collect_list_search_fragment, null, false, component);
  }

  public static UserContactCollectListSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserContactCollectListSearchFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from user_contact_collect_list_search_fragment, because the layout id
    // selects which binding is built before the cast.
    return (UserContactCollectListSearchFragmentBinding)bind(component, view, R.layout.user_contact_collect_list_search_fragment);
  }
}
