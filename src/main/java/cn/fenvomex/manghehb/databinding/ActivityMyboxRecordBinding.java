/*
 * Gives typed access to the views of the activity_mybox_record layout, including two buttons and a
 * tab strip with a pager. It creates the binding by inflating that layout or by binding a view
 * already inflated from it. The plain overloads supply DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass R.layout.activity_mybox_record to the data
 * binding runtime. The runtime's concrete subclass then assigns each final field once through the
 * protected constructor.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.R;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyboxRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button duihuan;

  @NonNull
  public final Button extractRecordActivity;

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
   * Child binding of the included transparent title layout, not a view; its type is
   * TitleTransparencyLayoutBinding rather than TitleLayoutBinding.
   */
  @NonNull
  public final TitleTransparencyLayoutBinding titles;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityMyboxRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button duihuan, Button extractRecordActivity, LinearLayout layoutBoxCount,
      LinearLayout layoutFreezeBoxCount, TextView num, TextView num1, TabLayout tabs,
      TitleTransparencyLayoutBinding titles, ViewPager viewPager) {
    // _localFieldCount sets how many observed local fields the base class tracks; the subclass
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.duihuan = duihuan;
    this.extractRecordActivity = extractRecordActivity;
    this.layoutBoxCount = layoutBoxCount;
    this.layoutFreezeBoxCount = layoutFreezeBoxCount;
    this.num = num;
    this.num1 = num1;
    this.tabs = tabs;
    this.titles = titles;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyboxRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyboxRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyboxRecordBinding>inflateInternal(inflater, R.layout.activity_mybox_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyboxRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyboxRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated views receive no parent layout
    // parameters and are attached nowhere.
    return ViewDataBinding.<ActivityMyboxRecordBinding>inflateInternal(inflater, R.layout.activity_mybox_record, null, false, component);
  }

  public static ActivityMyboxRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyboxRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from activity_mybox_record, since the runtime
    // selects the binding by that layout id.
    return (ActivityMyboxRecordBinding)bind(component, view, R.layout.activity_mybox_record);
  }
}
