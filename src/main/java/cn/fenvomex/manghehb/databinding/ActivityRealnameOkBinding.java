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

import cn.fenvomex.manghehb.R;

/**
 * Typed holder for the views of R.layout.activity_realname_ok. Every field is final and set once in the
 * constructor.
 */
public abstract class ActivityRealnameOkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  protected ActivityRealnameOkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView submit, TitleLayoutBinding titles, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.submit = submit;
    this.titles = titles;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static ActivityRealnameOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers don't have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRealnameOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityRealnameOkBinding>inflateInternal(inflater, R.layout.activity_realname_ok, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealnameOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRealnameOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params.
    return ViewDataBinding.<ActivityRealnameOkBinding>inflateInternal(inflater, R.layout.activity_realname_ok, null, false, component);
  }

  public static ActivityRealnameOkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRealnameOkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_realname_ok for this cast to hold.
    return (ActivityRealnameOkBinding)bind(component, view, R.layout.activity_realname_ok);
  }
}
