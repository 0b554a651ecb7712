/*
 * Exposes the views of the dynamic_publish_activity layout as typed final fields. These are a text
 * input, a photo list with its container and label, location, authority and topic rows with their
 * texts, an add-topic button, and the binding of an included title layout. Overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads.
 * These call ViewDataBinding with R.layout.dynamic_publish_activity and cast the result to this
 * type. A subclass passes every view through the protected constructor, and each field is assigned
 * exactly once.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;

public abstract class DynamicPublishActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddTopicFlag;

  @NonNull
  public final LinearLayout layoutAuthority;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutTopics;

  @NonNull
  public final LinearLayout photoLl;

  @NonNull
  public final RecyclerView photoRecycler;

  @NonNull
  public final TextView photoTv;

  @NonNull
  public final EditText publishEt;

  /**
   * This is a binding for the included title layout, not a view, so the title's views come from
   * its own fields.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuthority;

  /**
   * The eleven views arrive in the same order as the fields, already cast by the caller.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DynamicPublishActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAddTopicFlag, LinearLayout layoutAuthority,
      LinearLayout layoutLocation, LinearLayout layoutTopics, LinearLayout photoLl,
      RecyclerView photoRecycler, TextView photoTv, EditText publishEt, TitleLayoutBinding titles,
      TextView tvAddress, TextView tvAuthority) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTopicFlag = btnAddTopicFlag;
    this.layoutAuthority = layoutAuthority;
    this.layoutLocation = layoutLocation;
    this.layoutTopics = layoutTopics;
    this.photoLl = photoLl;
    this.photoRecycler = photoRecycler;
    this.photoTv = photoTv;
    this.publishEt = publishEt;
    this.titles = titles;
    this.tvAddress = tvAddress;
    this.tvAuthority = tvAuthority;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static DynamicPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicPublishActivityBinding>inflateInternal(inflater, R.layout.dynamic_publish_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicPublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and attachToRoot false, so the result is an unattached tree whose
    // root params are not resolved.
    return ViewDataBinding.<DynamicPublishActivityBinding>inflateInternal(inflater, R.layout.dynamic_publish_activity, null, false, component);
  }

  /**
   * This binds an existing tree instead of inflating one. The view must be the root inflated from
   * dynamic_publish_activity.
   */
  public static DynamicPublishActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicPublishActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DynamicPublishActivityBinding)bind(component, view, R.layout.dynamic_publish_activity);
  }
}
