/*
 * Exposes the sixteen named views of the activity_dynamic_details layout as final fields. They
 * include a favour check box, text fields, a NineGridLayout of images, a RecyclerView, an EditText
 * with its count and action texts, image views, two action texts and the included title binding.
 * Each field is set once in the constructor, and the static factories create an instance by
 * inflating that layout or by binding a view already inflated from it. All overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_dynamic_details.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.view.ninegridlayout.NineGridLayout;

/**
 * Screen code holds this abstract type; a concrete subclass supplies the constructor arguments
 * from its slot array.
 */
public abstract class ActivityDynamicDetailsBinding extends ViewDataBinding {
  /**
   * cbFavour is an AppCompatCheckBox, so its checked state lives in the view itself and must be
   * set and read on it.
   */
  @NonNull
  public final AppCompatCheckBox cbFavour;

  @NonNull
  public final TextView content;

  /**
   * NineGridLayout is a custom view from this app's view package; the field only hands out the
   * instance from the layout.
   */
  @NonNull
  public final NineGridLayout gridLayout;

  @NonNull
  public final LinearLayout layoutCommentImages;

  @NonNull
  public final LinearLayout loginLl;

  @NonNull
  public final TextView nameTv;

  /**
   * The only editable field in the layout; its text is read directly from the view, as no variable
   * or two-way expression is declared here.
   */
  @NonNull
  public final EditText pinglunEt;

  @NonNull
  public final TextView pinglunNum;

  @NonNull
  public final TextView pinglunTv;

  /**
   * A plain RecyclerView: it shows nothing until the caller sets its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView starPic;

  @NonNull
  public final TextView time;

  /**
   * The nested title binding, whose views are reached through titles rather than through fields
   * here.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ImageView xiangce;

  /**
   * Arguments follow alphabetical field order; a subclass must pass views in exactly this order,
   * or two same-typed views such as TextViews swap silently.
   */
  protected ActivityDynamicDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbFavour, TextView content, NineGridLayout gridLayout,
      LinearLayout layoutCommentImages, LinearLayout loginLl, TextView nameTv, EditText pinglunEt,
      TextView pinglunNum, TextView pinglunTv, RecyclerView recycler, ImageView starPic,
      TextView time, TitleLayoutBinding titles, TextView tvComment, TextView tvShare,
      ImageView xiangce) {
    // The super call comes first and stores the root and the count of observed fields before any
    // view is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFavour = cbFavour;
    this.content = content;
    this.gridLayout = gridLayout;
    this.layoutCommentImages = layoutCommentImages;
    this.loginLl = loginLl;
    this.nameTv = nameTv;
    this.pinglunEt = pinglunEt;
    this.pinglunNum = pinglunNum;
    this.pinglunTv = pinglunTv;
    this.recycler = recycler;
    this.starPic = starPic;
    this.time = time;
    this.titles = titles;
    this.tvComment = tvComment;
    this.tvShare = tvShare;
    // Last assignment; after the constructor, all sixteen fields refer to views inside _root.
    this.xiangce = xiangce;
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent false, the root takes parent's layout params but
    // is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects the binding class, so the generic cast holds only for
    // R.layout.activity_dynamic_details.
    return ViewDataBinding.<ActivityDynamicDetailsBinding>inflateInternal(inflater, R.layout.activity_dynamic_details, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false give a root without any container's layout params, which the
    // caller must add to a parent.
    return ViewDataBinding.<ActivityDynamicDetailsBinding>inflateInternal(inflater, R.layout.activity_dynamic_details, null, false, component);
  }

  public static ActivityDynamicDetailsBinding bind(@NonNull View view) {
    // Uses the default component, so both bind overloads end in the same lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDynamicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_dynamic_details layout, because the lookup is
    // keyed by that layout id.
    return (ActivityDynamicDetailsBinding)bind(component, view, R.layout.activity_dynamic_details);
  }
}
