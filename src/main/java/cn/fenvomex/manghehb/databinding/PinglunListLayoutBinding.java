package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.view.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed holder for the views of R.layout.pinglun_list_layout.
 * Every field is final and set once in the constructor; fields are in alphabetical order.
 */
public abstract class PinglunListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDeleteComment;

  @NonNull
  public final TextView content;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final CircleImageView headIv;

  @NonNull
  public final TextView huifu;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView open;

  @NonNull
  public final RecyclerView pinglunRecycler;

  @NonNull
  public final TextView time;

  protected PinglunListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDeleteComment, TextView content, FlowLayout flowLayout, CircleImageView headIv,
      TextView huifu, LinearLayout ll, TextView name, TextView open, RecyclerView pinglunRecycler,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteComment = btnDeleteComment;
    this.content = content;
    this.flowLayout = flowLayout;
    this.headIv = headIv;
    this.huifu = huifu;
    this.ll = ll;
    this.name = name;
    this.open = open;
    this.pinglunRecycler = pinglunRecycler;
    this.time = time;
  }

  @NonNull
  public static PinglunListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PinglunListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinglunListLayoutBinding>inflateInternal(inflater, R.layout.pinglun_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PinglunListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PinglunListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PinglunListLayoutBinding>inflateInternal(inflater, R.layout.pinglun_list_layout, null, false, component);
  }

  public static PinglunListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PinglunListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from pinglun_list_layout.
    return (PinglunListLayoutBinding)bind(component, view, R.layout.pinglun_list_layout);
  }
}
