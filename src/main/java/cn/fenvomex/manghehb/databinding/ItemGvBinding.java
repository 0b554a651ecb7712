package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

/**
 * Typed holder for the views of R.layout.item_gv. Every field is final and set once
 * in the constructor.
 */
public abstract class ItemGvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView qiandao;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvWeek;

  protected ItemGvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus,
      TextView qiandao,
      RelativeLayout rlItem,
      TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.qiandao = qiandao;
    this.rlItem = rlItem;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static ItemGvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemGvBinding>inflateInternal(inflater, R.layout.item_gv, parent, attachToParent, component);
  }

  @NonNull
  public static ItemGvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGvBinding>inflateInternal(inflater, R.layout.item_gv, null, false, component);
  }

  public static ItemGvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemGvBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGvBinding)bind(component, view, R.layout.item_gv);
  }
}
