/*
 * Exposes the merchant settlement screen's top-level views and the bindings of its three included
 * layouts: a title header, the merchant commit form and the commit result. Callers reach a view
 * inside an include through that include's binding, for example commitLayout.btnCommit, not
 * through fields here. The static inflate and bind overloads mirror the other bindings in this
 * document: the forms without a component use DataBindingUtil.getDefaultComponent(), and all of
 * them target R.layout.mallcommon_merchantsettlement_activity.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.view.StatusBarPlaceholderView;

public abstract class MallcommonMerchantsettlementActivityBinding extends ViewDataBinding {
  /**
   * Both the form and the result bindings exist for the whole life of this binding; the Impl
   * places both includes inside layoutSwitcher.
   */
  @NonNull
  public final MallcommonMerchantsettlementCommitBinding commitLayout;

  @NonNull
  public final MallcommonMerchantsettlementCommitResultBinding commitResultLayout;

  /**
   * Binding of the include that the Impl places inside layoutHeader.
   */
  @NonNull
  public final TitleTransparencyLayoutBinding header;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final FrameLayout layoutSwitcher;

  @NonNull
  public final StatusBarPlaceholderView statusBarPlaceholder;

  /**
   * _localFieldCount is 3 from the Impl, one observed slot per included binding.
   */
  protected MallcommonMerchantsettlementActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MallcommonMerchantsettlementCommitBinding commitLayout,
      MallcommonMerchantsettlementCommitResultBinding commitResultLayout,
      TitleTransparencyLayoutBinding header, LinearLayout layoutHeader, FrameLayout layoutSwitcher,
      StatusBarPlaceholderView statusBarPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitLayout = commitLayout;
    this.commitResultLayout = commitResultLayout;
    this.header = header;
    this.layoutHeader = layoutHeader;
    this.layoutSwitcher = layoutSwitcher;
    this.statusBarPlaceholder = statusBarPlaceholder;
  }

  @NonNull
  public static MallcommonMerchantsettlementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallcommonMerchantsettlementActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() to a container
    // or sets it as content.
    return ViewDataBinding.<MallcommonMerchantsettlementActivityBinding>inflateInternal(inflater, R.layout.mallcommon_merchantsettlement_activity, null, false, component);
  }

  @NonNull
  public static MallcommonMerchantsettlementActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallcommonMerchantsettlementActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root only provides layout
    // params.
    return ViewDataBinding.<MallcommonMerchantsettlementActivityBinding>inflateInternal(inflater, R.layout.mallcommon_merchantsettlement_activity, root, attachToRoot, component);
  }

  public static MallcommonMerchantsettlementActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallcommonMerchantsettlementActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from this layout for the cast to hold.
    return (MallcommonMerchantsettlementActivityBinding)bind(component, view, R.layout.mallcommon_merchantsettlement_activity);
  }
}
