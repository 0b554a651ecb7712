/*
 * Public handle for the title_layout view tree, exposing the header RelativeLayout and its back
 * icon, title text and right-side text, background and icon views as public fields. Callers get an
 * instance in one of two ways: by inflating the layout through an inflate overload, or by wrapping
 * an already inflated root with bind. The shorter overloads fill in DataBindingUtil's default
 * component and delegate to the Object-typed versions, which pass R.layout.title_layout on to
 * inflateInternal or bind. The views themselves reach the fields only through the protected
 * constructor, which a concrete subclass calls.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

/**
 * Typed view holder for R.layout.title_layout. Every field is final and set once in the
 * constructor.
 */
public abstract class TitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TextView rightBg;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in alphabetical field order, not tree order. A subclass must follow this
   * parameter order when it passes entries from its mapped array.
   */
  protected TitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, RelativeLayout layoutHeader, TextView rightBg, ImageView rightIv, TextView rightTv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.layoutHeader = layoutHeader;
    this.rightBg = rightBg;
    this.rightIv = rightIv;
    this.rightTv = rightTv;
    this.title = title;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters for the tree's top view, and the caller attaches it later.
   */
  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleLayoutBinding>inflateInternal(inflater, R.layout.title_layout, root, attachToRoot, component);
  }

  /**
   * Delegates with a null parent and false, so the returned tree is detached and its top view gets
   * no parent-derived layout parameters.
   */
  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleLayoutBinding>inflateInternal(inflater, R.layout.title_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from title_layout instead of inflating a new one, using the
   * default component.
   */
  public static TitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleLayoutBinding)bind(component, view, R.layout.title_layout);
  }
}
