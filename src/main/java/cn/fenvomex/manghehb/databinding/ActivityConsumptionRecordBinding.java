/*
 * Holds the views of the activity_consumption_record layout as final fields: a SmartRefreshLayout
 * with its classic header and footer, a custom XRecyclerView, an empty-state TextView and the
 * included title binding. Static factories either inflate that layout or attach to a view already
 * inflated from it, always through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_consumption_record. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so the two-argument and three-argument forms end on the
 * same path.
 */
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
import cn.fenvomex.manghehb.view.XRecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The abstract type used by screen code; ActivityConsumptionRecordBindingImpl is the class that
 * fills these fields.
 */
public abstract class ActivityConsumptionRecordBinding extends ViewDataBinding {
  /**
   * classicsFooter and classicsHeader are the indicator views held inside refreshLayout and are
   * exposed separately so their text or style can be set directly.
   */
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ClassicsHeader classicsHeader;

  /**
   * emptyView and recyclerView are separate fields, so showing one and hiding the other is left to
   * the caller.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The title is a nested binding whose pass is run by the subclass.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  /**
   * Arguments arrive in alphabetical field order, not slot order; the subclass casts each slot to
   * match this sequence.
   */
  protected ActivityConsumptionRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter classicsFooter, ClassicsHeader classicsHeader,
      TextView emptyView, XRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TitleLayoutBinding titles) {
    // The super call must run before the fields are assigned; it stores the root and the
    // observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.classicsHeader = classicsHeader;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titles = titles;
  }

  @NonNull
  public static ActivityConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent false, layout params come from parent but the root
    // is not attached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id decides which binding class is created, so the generic cast holds only for
    // R.layout.activity_consumption_record.
    return ViewDataBinding.<ActivityConsumptionRecordBinding>inflateInternal(inflater, R.layout.activity_consumption_record, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same inflation as above with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false inflate the root without any container's layout params.
    return ViewDataBinding.<ActivityConsumptionRecordBinding>inflateInternal(inflater, R.layout.activity_consumption_record, null, false, component);
  }

  public static ActivityConsumptionRecordBinding bind(@NonNull View view) {
    // Delegates with the default component, so both bind overloads reach one lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityConsumptionRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_consumption_record layout; any other view does
    // not fit the lookup keyed by this layout id.
    return (ActivityConsumptionRecordBinding)bind(component, view, R.layout.activity_consumption_record);
  }
}
