package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.view.banner.ComplexImageBannerView;

/**
 * Typed holder for the views of R.layout.activity_box_info. Every field is final and set once in the
 * constructor.
 */
public abstract class ActivityBoxInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final WebView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final ComplexImageBannerView vpBranner;

  protected ActivityBoxInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, WebView content, TextView name, TextView price, ComplexImageBannerView
      vpBranner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.content = content;
    this.name = name;
    this.price = price;
    this.vpBranner = vpBranner;
  }

  @NonNull
  public static ActivityBoxInfoBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityBoxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityBoxInfoBinding>inflateInternal(inflater, R.layout.activity_box_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoxInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBoxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params.
    return ViewDataBinding.<ActivityBoxInfoBinding>inflateInternal(inflater, R.layout.activity_box_info, null, false, component);
  }

  public static ActivityBoxInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBoxInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_box_info for this cast to hold.
    return (ActivityBoxInfoBinding)bind(component, view, R.layout.activity_box_info);
  }
}
