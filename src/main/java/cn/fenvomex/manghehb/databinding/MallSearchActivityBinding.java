/*
 * Exposes typed, final references to the views of R.layout.mall_search_activity. These are a
 * status bar placeholder, back and cancel controls, an AutoSearchClearEditText for the query, a
 * history subtitle with a clear-history image, a FlexboxLayout and a RecyclerView. It holds no
 * nested binding, only plain views. Every static factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id, and uses DataBindingUtil.getDefaultComponent() when
 * no component is passed.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.view.AutoSearchClearEditText;
import cn.fenvomex.manghehb.view.StatusBarPlaceholderView;

import com.google.android.flexbox.FlexboxLayout;

public abstract class MallSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final AutoSearchClearEditText etKey;

  @NonNull
  public final ImageView ibtnClearHistory;

  @NonNull
  public final FlexboxLayout layoutFlexBox;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final StatusBarPlaceholderView statusBarPlaceholder;

  @NonNull
  public final TextView subtitleHistory;

  /**
   * Subclasses call this after mapping. btnCancel is a TextView, and btnBack and ibtnClearHistory
   * are ImageViews, so click handling on them goes through plain View listeners.
   */
  protected MallSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnCancel, AutoSearchClearEditText etKey,
      ImageView ibtnClearHistory, FlexboxLayout layoutFlexBox, RecyclerView recycler,
      StatusBarPlaceholderView statusBarPlaceholder, TextView subtitleHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.etKey = etKey;
    this.ibtnClearHistory = ibtnClearHistory;
    this.layoutFlexBox = layoutFlexBox;
    this.recycler = recycler;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.subtitleHistory = subtitleHistory;
  }

  /**
   * Inflates with the default component; root gives layout parameters and becomes the parent only
   * when attachToRoot is true.
   */
  @NonNull
  public static MallSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mall_search_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MallSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallSearchActivityBinding>inflateInternal(inflater, R.layout.mall_search_activity, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree, with a null parent and attachToRoot false.
   */
  @NonNull
  public static MallSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mall_search_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MallSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MallSearchActivityBinding>inflateInternal(inflater, R.layout.mall_search_activity, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static MallSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MallSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast depends on the binding class the library maps to this layout id.
    return (MallSearchActivityBinding)bind(component, view, R.layout.mall_search_activity);
  }
}
