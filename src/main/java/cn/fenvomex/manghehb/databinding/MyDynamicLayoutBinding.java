package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.view.NineGridlayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed holder for the views of R.layout.my_dynamic_layout.
 * Every field is final and set once in the constructor; fields are in alphabetical order.
 */
public abstract class MyDynamicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final NineGridlayout nineGridlayout;

  @NonNull
  public final TextView shang;

  @NonNull
  public final CircleImageView starPic;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView xia;

  protected MyDynamicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView nameTv, NineGridlayout nineGridlayout, TextView shang,
      CircleImageView starPic, TextView time, TextView xia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.nameTv = nameTv;
    this.nineGridlayout = nineGridlayout;
    this.shang = shang;
    this.starPic = starPic;
    this.time = time;
    this.xia = xia;
  }

  @NonNull
  public static MyDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MyDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyDynamicLayoutBinding>inflateInternal(inflater, R.layout.my_dynamic_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MyDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyDynamicLayoutBinding>inflateInternal(inflater, R.layout.my_dynamic_layout, null, false, component);
  }

  public static MyDynamicLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MyDynamicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from my_dynamic_layout.
    return (MyDynamicLayoutBinding)bind(component, view, R.layout.my_dynamic_layout);
  }
}
