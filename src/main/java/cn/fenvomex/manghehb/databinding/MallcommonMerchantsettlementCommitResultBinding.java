package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

/**
 * Typed holder for the views of R.layout.mallcommon_merchantsettlement_commit_result.
 * Every field is final and set once in the constructor; fields are in alphabetical order.
 */
public abstract class MallcommonMerchantsettlementCommitResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final TextView tvApplyStatus;

  protected MallcommonMerchantsettlementCommitResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnComplete, TextView tvApplyStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.tvApplyStatus = tvApplyStatus;
  }

  @NonNull
  public static MallcommonMerchantsettlementCommitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MallcommonMerchantsettlementCommitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallcommonMerchantsettlementCommitResultBinding>inflateInternal(inflater, R.layout.mallcommon_merchantsettlement_commit_result, root, attachToRoot, component);
  }

  @NonNull
  public static MallcommonMerchantsettlementCommitResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MallcommonMerchantsettlementCommitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MallcommonMerchantsettlementCommitResultBinding>inflateInternal(inflater, R.layout.mallcommon_merchantsettlement_commit_result, null, false, component);
  }

  public static MallcommonMerchantsettlementCommitResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MallcommonMerchantsettlementCommitResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from mallcommon_merchantsettlement_commit_result.
    return (MallcommonMerchantsettlementCommitResultBinding)bind(component, view, R.layout.mallcommon_merchantsettlement_commit_result);
  }
}
