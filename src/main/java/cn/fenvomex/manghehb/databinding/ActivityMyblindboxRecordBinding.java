/*
 * Gives typed access to the views of the activity_myblindbox_record layout and creates the binding
 * either by inflating that layout or by binding a view already inflated from it. Every overload
 * without a component argument fetches DataBindingUtil's default component and forwards it to the
 * overload that takes one, which hands the layout id to the data binding runtime. The runtime
 * builds the concrete subclass, which fills each final field once through the protected
 * constructor.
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
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.R;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyblindboxRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBlindFruitStock;

  @NonNull
  public final LinearLayout layoutBoxCount;

  @NonNull
  public final LinearLayout layoutFreezeBoxCount;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TabLayout tabs;

  /**
   * Holds the child binding of the included title layout rather than a view, so the title's own
   * views are reached through it.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityMyblindboxRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBlindFruitStock, LinearLayout layoutBoxCount, LinearLayout layoutFreezeBoxCount,
      TextView num, TextView num1, TabLayout tabs, TitleLayoutBinding titles,
      ViewPager viewPager) {
    // The base class keeps one observer slot per local field; the subclass passes 1, for the
    // included title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlindFruitStock = btnBlindFruitStock;
    this.layoutBoxCount = layoutBoxCount;
    this.layoutFreezeBoxCount = layoutFreezeBoxCount;
    this.num = num;
    this.num1 = num1;
    this.tabs = tabs;
    this.titles = titles;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyblindboxRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyblindboxRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyblindboxRecordBinding>inflateInternal(inflater, R.layout.activity_myblindbox_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyblindboxRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyblindboxRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyblindboxRecordBinding>inflateInternal(inflater, R.layout.activity_myblindbox_record, null, false, component);
  }

  public static ActivityMyblindboxRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyblindboxRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from this layout, because the runtime picks the binding by
    // that layout id; the result is then cast to this type.
    return (ActivityMyblindboxRecordBinding)bind(component, view, R.layout.activity_myblindbox_record);
  }
}
