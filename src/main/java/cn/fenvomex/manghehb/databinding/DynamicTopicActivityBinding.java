/*
 * Exposes the topic screen's views as final fields, with the binding of an included
 * title_transparency_layout exposed as header. Static methods inflate dynamic_topic_activity or
 * bind a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which pass the
 * layout id to ViewDataBinding. A subclass supplies the final fields through the protected
 * constructor.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class DynamicTopicActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPublishDynamic;

  /**
   * A nested binding rather than a view; its own views are reached through it, and the subclass
   * forwards invalidation and lifecycle calls to it.
   */
  @NonNull
  public final TitleTransparencyLayoutBinding header;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvBrowseUserCount;

  @NonNull
  public final TextView tvJoinUserCount;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the arguments unchanged; the order of the view parameters must match what the subclass
   * passes.
   */
  protected DynamicTopicActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPublishDynamic,
      TitleTransparencyLayoutBinding header, TabLayout tabs, TextView tvBrowseUserCount,
      TextView tvJoinUserCount, TextView tvTopic, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublishDynamic = btnPublishDynamic;
    this.header = header;
    this.tabs = tabs;
    this.tvBrowseUserCount = tvBrowseUserCount;
    this.tvJoinUserCount = tvJoinUserCount;
    this.tvTopic = tvTopic;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DynamicTopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicTopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; when attachToRoot is false, a non-null root still provides layout
    // params.
    return ViewDataBinding.<DynamicTopicActivityBinding>inflateInternal(inflater, cn.fenvomex.manghehb.R.layout.dynamic_topic_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicTopicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicTopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned root.
    return ViewDataBinding.<DynamicTopicActivityBinding>inflateInternal(inflater, cn.fenvomex.manghehb.R.layout.dynamic_topic_activity, null, false, component);
  }

  public static DynamicTopicActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicTopicActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created for view to this type.
    return (DynamicTopicActivityBinding)bind(component, view, cn.fenvomex.manghehb.R.layout.dynamic_topic_activity);
  }
}
