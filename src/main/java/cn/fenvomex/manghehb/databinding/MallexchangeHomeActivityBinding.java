/*
 * Gives typed access to the views of the mallexchange_home_activity layout. Its one field, the
 * FrameLayout container, is set by a subclass constructor. The static methods either inflate the
 * layout or attach to a view that is already inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated component form, so every path ends in
 * ViewDataBinding.inflateInternal or the base bind with the same layout id.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

public abstract class MallexchangeHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Only subclasses call this. The container reference is fixed here for the life of the binding,
   * and _localFieldCount tells the base class how many observable fields to track.
   */
  protected MallexchangeHomeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static MallexchangeHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static MallexchangeHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated top view and
    // does not become its parent.
    return ViewDataBinding.<MallexchangeHomeActivityBinding>inflateInternal(inflater, R.layout.mallexchange_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MallexchangeHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static MallexchangeHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the returned tree
    // has no parent.
    return ViewDataBinding.<MallexchangeHomeActivityBinding>inflateInternal(inflater, R.layout.mallexchange_home_activity, null, false, component);
  }

  public static MallexchangeHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static MallexchangeHomeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding the base method builds. The cast holds only
    // when view is the root of this layout.
    return (MallexchangeHomeActivityBinding)bind(component, view, R.layout.mallexchange_home_activity);
  }
}
