/*
 * Gives typed access to the home fragment layout through ten final references, set once by a
 * subclass constructor. Eight refer to views and two to the bindings of included layouts. The
 * static inflate overloads build a new tree from R.layout.mallexchange_home_fragment, and the bind
 * overloads attach to an existing one. Forms without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated component forms.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.view.StatusBarPlaceholderView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MallexchangeHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader classicsHeader;

  /**
   * A binding of an included layout rather than a view. Its own views are reached through its
   * fields.
   */
  @NonNull
  public final TitleLayoutBinding header;

  /**
   * The view that wraps the included title layout, according to the include table in the
   * implementing class.
   */
  @NonNull
  public final FrameLayout headerContainer;

  /**
   * Like header, this is a child binding. The view wrapping it is layoutBanner.
   */
  @NonNull
  public final LayoutBannerBinding includeBanner;

  @NonNull
  public final RelativeLayout layoutBanner;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerGoods;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusBarPlaceholderView statusBarPlaceholder;

  /**
   * The argument order must match the subclass call exactly. The two binding arguments are
   * children whose lifecycle owner and rebinds the subclass forwards.
   */
  protected MallexchangeHomeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsHeader classicsHeader, TitleLayoutBinding header,
      FrameLayout headerContainer, LayoutBannerBinding includeBanner, RelativeLayout layoutBanner,
      LinearLayout llSearch, RecyclerView recyclerCategory, RecyclerView recyclerGoods,
      SmartRefreshLayout refreshLayout, StatusBarPlaceholderView statusBarPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsHeader = classicsHeader;
    this.header = header;
    this.headerContainer = headerContainer;
    this.includeBanner = includeBanner;
    this.layoutBanner = layoutBanner;
    this.llSearch = llSearch;
    this.recyclerCategory = recyclerCategory;
    this.recyclerGoods = recyclerGoods;
    this.refreshLayout = refreshLayout;
    this.statusBarPlaceholder = statusBarPlaceholder;
  }

  @NonNull
  public static MallexchangeHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component form with the default component, so both forms give the same
    // result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static MallexchangeHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<MallexchangeHomeFragmentBinding>inflateInternal(inflater, R.layout.mallexchange_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MallexchangeHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static MallexchangeHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so layout parameters declared on the top element are not applied.
    return ViewDataBinding.<MallexchangeHomeFragmentBinding>inflateInternal(inflater, R.layout.mallexchange_home_fragment, null, false, component);
  }

  public static MallexchangeHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static MallexchangeHomeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (MallexchangeHomeFragmentBinding)bind(component, view, R.layout.mallexchange_home_fragment);
  }
}
