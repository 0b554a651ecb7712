/*
 * Gives typed access to the views of activity_order_details: eighteen fields, including two
 * RecyclerViews, many text views, layout containers and the included title binding. Each plain
 * inflate or bind overload passes DataBindingUtil's default component to its deprecated twin,
 * which gives R.layout.activity_order_details to the data binding runtime. The runtime builds the
 * concrete subclass, whose constructor call assigns every final field exactly once.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final LinearLayout deliverGoods;

  @NonNull
  public final TextView moeny;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderSn;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout receiveGoods;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final TextView status;

  /**
   * The included title layout is exposed as its own binding, not as a view.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvMall;

  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLl, TextView button, TextView createTime, LinearLayout deliverGoods,
      TextView moeny, TextView name, TextView orderSn, TextView payType, TextView price,
      RelativeLayout receiveGoods, RecyclerView recyclerView, RecyclerView recyclerView1,
      TextView status, TitleLayoutBinding titles, TextView tv1, TextView tv2, TextView tv3,
      TextView tvMall) {
    // The local field count tells the base class how many observed fields to track; the rest of
    // the constructor only stores the views it is given.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLl = bottomLl;
    this.button = button;
    this.createTime = createTime;
    this.deliverGoods = deliverGoods;
    this.moeny = moeny;
    this.name = name;
    this.orderSn = orderSn;
    this.payType = payType;
    this.price = price;
    this.receiveGoods = receiveGoods;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.status = status;
    this.titles = titles;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvMall = tvMall;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from activity_order_details yields this binding; the runtime chooses
    // the binding by that layout id before the cast.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
