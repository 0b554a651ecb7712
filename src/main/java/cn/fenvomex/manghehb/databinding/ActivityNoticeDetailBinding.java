/*
 * Gives typed access to the views of activity_notice_detail, fourteen fields in all: text views,
 * images, two RelativeLayout/ImageView pairs and the included title binding. Creation works
 * through overload pairs. The default-component overloads forward to the component overloads,
 * which hand the layout id to the data binding runtime. The runtime's subclass then fills every
 * field once through the protected constructor.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

public abstract class ActivityNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView kaiqigif;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView submit;

  /**
   * Child binding of the included title layout, through which the title's views are reached; it is
   * not a view itself.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final ImageView wxIv;

  @NonNull
  public final RelativeLayout wxRl;

  @NonNull
  public final ImageView zfbIv;

  @NonNull
  public final RelativeLayout zfbRl;

  protected ActivityNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressLl, TextView addressName, ImageView icon, ImageView kaiqigif, TextView name,
      TextView name1, TextView name2, TextView phone, TextView submit, TitleLayoutBinding titles,
      ImageView wxIv, RelativeLayout wxRl, ImageView zfbIv, RelativeLayout zfbRl) {
    // The base class receives the local field count used for its observer slots; the fields below
    // are assigned only here, once.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLl = addressLl;
    this.addressName = addressName;
    this.icon = icon;
    this.kaiqigif = kaiqigif;
    this.name = name;
    this.name1 = name1;
    this.name2 = name2;
    this.phone = phone;
    this.submit = submit;
    this.titles = titles;
    this.wxIv = wxIv;
    this.wxRl = wxRl;
    this.zfbIv = zfbIv;
    this.zfbRl = zfbRl;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated root to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply and nothing is attached.
    return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, null, false, component);
  }

  public static ActivityNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view inflated from activity_notice_detail; the runtime resolves the binding by that
    // layout id, and the result is cast to this type.
    return (ActivityNoticeDetailBinding)bind(component, view, R.layout.activity_notice_detail);
  }
}
