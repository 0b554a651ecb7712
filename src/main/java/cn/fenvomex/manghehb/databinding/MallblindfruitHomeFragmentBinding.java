/*
 * Holds typed references to the views of the mallblindfruit_home_fragment layout and offers static
 * factories that either inflate that layout or attach to a root view already inflated from it.
 * Each inflate and bind overload without a component argument forwards to its component-taking
 * twin with DataBindingUtil.getDefaultComponent(). Those twins hand the layout id to
 * ViewDataBinding, which returns the binding object the data-binding library maps to that layout.
 * The views it found reach the protected constructor and are stored in final fields, so each
 * reference stays fixed for the binding's whole life.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.view.ActivityScoreNumberView;
import cn.fenvomex.manghehb.view.StatusBarPlaceholderView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MallblindfruitHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader classicsHeader;

  /**
   * A binding of the included title layout rather than a plain view, so the title bar's own views
   * are reached through header.
   */
  @NonNull
  public final TitleLayoutBinding header;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final ConstraintLayout layoutBtnActivity;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ActivityScoreNumberView scoreNumberView;

  @NonNull
  public final StatusBarPlaceholderView statusBarPlaceholder;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks. The view
   * arguments follow the fields' alphabetical order, and each is stored in the field of the same
   * name.
   */
  protected MallblindfruitHomeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsHeader classicsHeader, TitleLayoutBinding header,
      FrameLayout headerContainer, ConstraintLayout layoutBtnActivity, LinearLayout llSearch,
      RecyclerView recyclerCategory, SmartRefreshLayout refreshLayout,
      ActivityScoreNumberView scoreNumberView, StatusBarPlaceholderView statusBarPlaceholder,
      TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsHeader = classicsHeader;
    this.header = header;
    this.headerContainer = headerContainer;
    this.layoutBtnActivity = layoutBtnActivity;
    this.llSearch = llSearch;
    this.recyclerCategory = recyclerCategory;
    this.refreshLayout = refreshLayout;
    this.scoreNumberView = scoreNumberView;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MallblindfruitHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false and root is
    // non-null, root only supplies layout params for the layout's root element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallblindfruitHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties this class to mallblindfruit_home_fragment; the cast
    // result is typed by the generic argument.
    return ViewDataBinding.<MallblindfruitHomeFragmentBinding>inflateInternal(inflater, R.layout.mallblindfruit_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MallblindfruitHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallblindfruitHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach give a detached tree whose root layout params are not
    // resolved, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<MallblindfruitHomeFragmentBinding>inflateInternal(inflater, R.layout.mallblindfruit_home_fragment, null, false, component);
  }

  public static MallblindfruitHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallblindfruitHomeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root inflated from mallblindfruit_home_fragment; the cast relies on the
    // library returning this class for that layout id.
    return (MallblindfruitHomeFragmentBinding)bind(component, view, R.layout.mallblindfruit_home_fragment);
  }
}
