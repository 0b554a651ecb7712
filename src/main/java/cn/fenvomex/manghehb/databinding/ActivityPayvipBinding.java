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
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;

/**
 * Typed holder for the views of R.layout.activity_payvip. Every field is final and set once in the
 * constructor.
 */
public abstract class ActivityPayvipBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView time;

  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final ImageView wxIv;

  @NonNull
  public final RelativeLayout wxRl;

  @NonNull
  public final ImageView zfbIv;

  @NonNull
  public final RelativeLayout zhifubaoRl;

  protected ActivityPayvipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView submit, TextView time, TitleLayoutBinding titles,
      ImageView wxIv, RelativeLayout wxRl, ImageView zfbIv, RelativeLayout zhifubaoRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.time = time;
    this.titles = titles;
    this.wxIv = wxIv;
    this.wxRl = wxRl;
    this.zfbIv = zfbIv;
    this.zhifubaoRl = zhifubaoRl;
  }

  @NonNull
  public static ActivityPayvipBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityPayvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityPayvipBinding>inflateInternal(inflater, R.layout.activity_payvip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayvipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPayvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params.
    return ViewDataBinding.<ActivityPayvipBinding>inflateInternal(inflater, R.layout.activity_payvip, null, false, component);
  }

  public static ActivityPayvipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPayvipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_payvip for this cast to hold.
    return (ActivityPayvipBinding)bind(component, view, R.layout.activity_payvip);
  }
}
