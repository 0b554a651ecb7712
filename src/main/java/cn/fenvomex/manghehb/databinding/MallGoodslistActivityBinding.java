/*
 * Gives typed, final references to the views of the R.layout.mall_goodslist_activity layout. These
 * are a SmartRefreshLayout with its ClassicsHeader, a RecyclerView, a status bar placeholder and a
 * nested TitleLayoutBinding for the included title bar. Callers get an instance only through the
 * static inflate or bind methods. Each of these ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the data binding library picks the concrete
 * subclass. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated Object-typed variants.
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
import cn.fenvomex.manghehb.view.StatusBarPlaceholderView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MallGoodslistActivityBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusBarPlaceholderView statusBarPlaceholder;

  @NonNull
  public final TitleLayoutBinding titles;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount
   * tells ViewDataBinding how many observable slots to keep for change listeners.
   */
  protected MallGoodslistActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader classicsHeader, RecyclerView recycler, SmartRefreshLayout refreshLayout,
      StatusBarPlaceholderView statusBarPlaceholder, TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsHeader = classicsHeader;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.titles = titles;
  }

  /**
   * Inflates with the app-wide default component; root supplies layout parameters and becomes the
   * parent of the new tree only when attachToRoot is true.
   */
  @NonNull
  public static MallGoodslistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mall_goodslist_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MallGoodslistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallGoodslistActivityBinding>inflateInternal(inflater, R.layout.mall_goodslist_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and its layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static MallGoodslistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mall_goodslist_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MallGoodslistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MallGoodslistActivityBinding>inflateInternal(inflater, R.layout.mall_goodslist_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, for example one set as activity content,
   * instead of inflating a new one.
   */
  public static MallGoodslistActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MallGoodslistActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MallGoodslistActivityBinding)bind(component, view, R.layout.mall_goodslist_activity);
  }
}
