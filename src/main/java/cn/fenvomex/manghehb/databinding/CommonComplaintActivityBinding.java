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

/**
 * Typed holder for the views of R.layout.common_complaint_activity. Every field is final and set once
 * in the constructor.
 */
public abstract class CommonComplaintActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding header;

  @NonNull
  public final RecyclerView recycler;

  protected CommonComplaintActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding header,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recycler = recycler;
  }

  @NonNull
  public static CommonComplaintActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonComplaintActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CommonComplaintActivityBinding>inflateInternal(inflater, R.layout.common_complaint_activity, parent, attachToParent, component);
  }

  @NonNull
  public static CommonComplaintActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonComplaintActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonComplaintActivityBinding>inflateInternal(inflater, R.layout.common_complaint_activity, null, false, component);
  }

  public static CommonComplaintActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonComplaintActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonComplaintActivityBinding)bind(component, view, R.layout.common_complaint_activity);
  }
}
