/*
 * Exposes the authority dialog's views as final fields and offers static ways to inflate the
 * dynamic_publish_dialog_authority layout or bind a view already inflated from it. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and calls its deprecated
 * counterpart. That counterpart hands the layout id to ViewDataBinding's inflateInternal or bind.
 * A subclass supplies the field values through the protected constructor.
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

import cn.fenvomex.manghehb.view.checked.CheckedRelativeLayout;
import cn.fenvomex.manghehb.view.MultiRadioGroup;

public abstract class DynamicPublishDialogAuthorityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final CheckedRelativeLayout radioFans;

  @NonNull
  public final MultiRadioGroup radioGroup;

  @NonNull
  public final CheckedRelativeLayout radioPrivate;

  @NonNull
  public final CheckedRelativeLayout radioPublic;

  @NonNull
  public final TextView subtitleFans;

  @NonNull
  public final TextView subtitlePublic;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
   * from it; the view arguments are stored as given, with no null check.
   */
  protected DynamicPublishDialogAuthorityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnDismiss, TextView btnSelect,
      CheckedRelativeLayout radioFans, MultiRadioGroup radioGroup,
      CheckedRelativeLayout radioPrivate, CheckedRelativeLayout radioPublic, TextView subtitleFans,
      TextView subtitlePublic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.btnSelect = btnSelect;
    this.radioFans = radioFans;
    this.radioGroup = radioGroup;
    this.radioPrivate = radioPrivate;
    this.radioPublic = radioPublic;
    this.subtitleFans = subtitleFans;
    this.subtitlePublic = subtitlePublic;
  }

  @NonNull
  public static DynamicPublishDialogAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicPublishDialogAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding for the new root; a non-null root supplies
    // layout params even when attachToRoot is false.
    return ViewDataBinding.<DynamicPublishDialogAuthorityBinding>inflateInternal(inflater, cn.fenvomex.manghehb.R.layout.dynamic_publish_dialog_authority, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicPublishDialogAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicPublishDialogAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DynamicPublishDialogAuthorityBinding>inflateInternal(inflater, cn.fenvomex.manghehb.R.layout.dynamic_publish_dialog_authority, null, false, component);
  }

  public static DynamicPublishDialogAuthorityBinding bind(@NonNull View view) {
    // Uses the default component and the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicPublishDialogAuthorityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding created for view to this type.
    return (DynamicPublishDialogAuthorityBinding)bind(component, view, cn.fenvomex.manghehb.R.layout.dynamic_publish_dialog_authority);
  }
}
