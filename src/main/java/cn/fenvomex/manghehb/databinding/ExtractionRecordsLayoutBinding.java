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

import cn.fenvomex.manghehb.R;

/**
 * Typed holder for the views of R.layout.extraction_records_layout. Every field is final and set once
 * in the constructor.
 */
public abstract class ExtractionRecordsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  protected ExtractionRecordsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLl,
      TextView name,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLl = itemLl;
    this.name = name;
    this.time = time;
  }

  @NonNull
  public static ExtractionRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ExtractionRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ExtractionRecordsLayoutBinding>inflateInternal(inflater, R.layout.extraction_records_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ExtractionRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ExtractionRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExtractionRecordsLayoutBinding>inflateInternal(inflater, R.layout.extraction_records_layout, null, false, component);
  }

  public static ExtractionRecordsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ExtractionRecordsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ExtractionRecordsLayoutBinding)bind(component, view, R.layout.extraction_records_layout);
  }
}
