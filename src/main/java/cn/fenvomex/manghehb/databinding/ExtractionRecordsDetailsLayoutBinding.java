/*
 * Exposes the record detail item's views as final fields, among them a NineGridLayout and a
 * CircleImageView. Static methods inflate extraction_records_details_layout or bind a view already
 * inflated from it. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * call the deprecated forms, which pass the layout id to ViewDataBinding's inflateInternal or
 * bind. A subclass supplies the field values through the protected constructor.
 */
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

import cn.fenvomex.manghehb.view.ninegridlayout.NineGridLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ExtractionRecordsDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dpV;

  @NonNull
  public final NineGridLayout gridLayout;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final CircleImageView starPic;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvPhone;

  /**
   * _localFieldCount goes to ViewDataBinding; the nine views are stored unchanged, in parameter
   * order.
   */
  protected ExtractionRecordsDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, View dpV, NineGridLayout gridLayout,
      LinearLayout itemLl, TextView nameTv, CircleImageView starPic, TextView tvAge, TextView tvJob,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dpV = dpV;
    this.gridLayout = gridLayout;
    this.itemLl = itemLl;
    this.nameTv = nameTv;
    this.starPic = starPic;
    this.tvAge = tvAge;
    this.tvJob = tvJob;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ExtractionRecordsDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtractionRecordsDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by id and returns the binding for the new root; a non-null root lends layout params
    // even when attachToRoot is false.
    return ViewDataBinding.<ExtractionRecordsDetailsLayoutBinding>inflateInternal(inflater, cn.fenvomex.manghehb.R.layout.extraction_records_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ExtractionRecordsDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtractionRecordsDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the returned root view.
    return ViewDataBinding.<ExtractionRecordsDetailsLayoutBinding>inflateInternal(inflater, cn.fenvomex.manghehb.R.layout.extraction_records_details_layout, null, false, component);
  }

  public static ExtractionRecordsDetailsLayoutBinding bind(@NonNull View view) {
    // Uses the default component and the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExtractionRecordsDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding created for view to this type.
    return (ExtractionRecordsDetailsLayoutBinding)bind(component, view, cn.fenvomex.manghehb.R.layout.extraction_records_details_layout);
  }
}
