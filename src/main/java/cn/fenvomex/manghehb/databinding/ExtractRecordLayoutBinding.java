/*
 * Exposes the record row's ConstraintLayout item and its name and time TextViews. Static methods
 * inflate extract_record_layout or bind a view already inflated from it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which give the
 * layout id to ViewDataBinding.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ExtractRecordLayoutBinding extends ViewDataBinding {
  /**
   * The subclass fills item from slot 0, which is the layout's root view, so item is also what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * Keeps the views as passed; the subclass supplies them from its slot array.
   */
  protected ExtractRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, TextView name, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.name = name;
    this.time = time;
  }

  @NonNull
  public static ExtractRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtractRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; a non-null root gives layout params even without attaching.
    return ViewDataBinding.<ExtractRecordLayoutBinding>inflateInternal(inflater, cn.fenvomex.manghehb.R.layout.extract_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ExtractRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtractRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root.
    return ViewDataBinding.<ExtractRecordLayoutBinding>inflateInternal(inflater, cn.fenvomex.manghehb.R.layout.extract_record_layout, null, false, component);
  }

  public static ExtractRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExtractRecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExtractRecordLayoutBinding)bind(component, view, cn.fenvomex.manghehb.R.layout.extract_record_layout);
  }
}
