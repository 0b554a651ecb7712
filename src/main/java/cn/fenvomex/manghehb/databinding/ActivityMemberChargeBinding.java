package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;

/**
 * Typed holder for the views of R.layout.activity_member_charge. Every field is final and set once in the
 * constructor.
 */
public abstract class ActivityMemberChargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TitleLayoutBinding titles;

  protected ActivityMemberChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView price, RecyclerView recyclerView, TextView submit, TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.titles = titles;
  }

  @NonNull
  public static ActivityMemberChargeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityMemberChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityMemberChargeBinding>inflateInternal(inflater, R.layout.activity_member_charge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMemberChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params.
    return ViewDataBinding.<ActivityMemberChargeBinding>inflateInternal(inflater, R.layout.activity_member_charge, null, false, component);
  }

  public static ActivityMemberChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMemberChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_member_charge for this cast to hold.
    return (ActivityMemberChargeBinding)bind(component, view, R.layout.activity_member_charge);
  }
}
