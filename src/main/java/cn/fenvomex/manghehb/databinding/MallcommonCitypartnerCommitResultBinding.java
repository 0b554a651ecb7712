/*
 * Exposes non-null references to the two id-bearing views of the
 * mallcommon_citypartner_commit_result layout, a completion Button and a status TextView, plus
 * static factories. Each inflate overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the matching overload, which inflates
 * R.layout.mallcommon_citypartner_commit_result through inflateInternal. bind does the same
 * through the base bind.
 */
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

public abstract class MallcommonCitypartnerCommitResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final TextView tvApplyStatus;

  /**
   * Argument order matters: btnComplete comes before tvApplyStatus, matching slots 2 and 1, which
   * the Impl constructor passes in that order.
   */
  protected MallcommonCitypartnerCommitResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnComplete, TextView tvApplyStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.tvApplyStatus = tvApplyStatus;
  }

  @NonNull
  public static MallcommonCitypartnerCommitResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallcommonCitypartnerCommitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<MallcommonCitypartnerCommitResultBinding>inflateInternal(inflater, R.layout.mallcommon_citypartner_commit_result, null, false, component);
  }

  @NonNull
  public static MallcommonCitypartnerCommitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallcommonCitypartnerCommitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params; the tree is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<MallcommonCitypartnerCommitResultBinding>inflateInternal(inflater, R.layout.mallcommon_citypartner_commit_result, root, attachToRoot, component);
  }

  public static MallcommonCitypartnerCommitResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallcommonCitypartnerCommitResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a mallcommon_citypartner_commit_result tree.
    return (MallcommonCitypartnerCommitResultBinding)bind(component, view, R.layout.mallcommon_citypartner_commit_result);
  }
}
