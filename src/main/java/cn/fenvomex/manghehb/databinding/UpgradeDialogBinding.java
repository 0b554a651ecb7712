/*
 * Gives typed access to the views of the upgrade_dialog layout, so callers read final fields
 * instead of calling findViewById. Each static inflate overload inflates that layout through
 * ViewDataBinding.inflateInternal, and each bind overload wraps a view that was already inflated.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. The class holds no binding logic of its own: a subclass
 * locates the views and hands them to the protected constructor, which fills the fields once.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

public abstract class UpgradeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Receives views that a subclass has already located and stores each in its final field.
   * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields it
   * must track.
   */
  protected UpgradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDismiss, TextView btnUpgrade, ImageView ivBackground, LinearLayout layoutButton,
      FrameLayout layoutProgress, ProgressBar progressBar, TextView tvContent, TextView tvSubtitle,
      TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.btnUpgrade = btnUpgrade;
    this.ivBackground = ivBackground;
    this.layoutButton = layoutButton;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvSubtitle = tvSubtitle;
    this.tvVersionName = tvVersionName;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With root null and false the tree
   * is returned unattached, and no parent layout params are applied.
   */
  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.upgrade_dialog, so this overload always inflates that
    // layout whatever component is passed.
    return ViewDataBinding.<UpgradeDialogBinding>inflateInternal(inflater, R.layout.upgrade_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component as the three-argument overload, so both entry points build
    // the binding the same way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree has no parent; the caller must attach it,
    // for example as a dialog's content view.
    return ViewDataBinding.<UpgradeDialogBinding>inflateInternal(inflater, R.layout.upgrade_dialog, null, false, component);
  }

  public static UpgradeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpgradeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built, so the view must come from upgrade_dialog for
    // the cast to this type to hold.
    return (UpgradeDialogBinding)bind(component, view, R.layout.upgrade_dialog);
  }
}
