/*
 * Holds the views of the second publish step: job text, height and weight texts, phone field,
 * image recycler list, confirm button, and the binding of the included title bar. inflate
 * overloads without a component use DataBindingUtil's default one and forward to overloads that
 * take it as Object. Those pass R.layout.box_make_friend_publish_activity_second_step to
 * ViewDataBinding. bind attaches to a view already inflated from that layout and casts the result.
 * The protected constructor, called by the concrete subclass after it has found each view, is the
 * only writer of these final fields.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;

/**
 * Typed holder for the views of R.layout.box_make_friend_publish_activity_second_step. Every field is final and set once
 * in the constructor.
 */
public abstract class BoxMakeFriendPublishActivitySecondStepBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView btnPersonHeight;

  @NonNull
  public final TextView btnPersonWeight;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RecyclerView recyclerImages;

  /**
   * A binding for the included title layout rather than a View; the title's own views are reached
   * through it, and its root lies inside this layout's tree.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final TextView tvJob;

  /**
   * Parameters follow field-name order, not layout order; _localFieldCount goes straight to
   * ViewDataBinding, and the shown subclass passes 1 for the title binding.
   */
  protected BoxMakeFriendPublishActivitySecondStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm,
      TextView btnPersonHeight,
      TextView btnPersonWeight,
      EditText etPhone,
      RecyclerView recyclerImages,
      TitleLayoutBinding titles,
      TextView tvJob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnPersonHeight = btnPersonHeight;
    this.btnPersonWeight = btnPersonWeight;
    this.etPhone = etPhone;
    this.recyclerImages = recyclerImages;
    this.titles = titles;
    this.tvJob = tvJob;
  }

  @NonNull
  public static BoxMakeFriendPublishActivitySecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BoxMakeFriendPublishActivitySecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies the root's layout params; when attachToParent is true the root is also added
    // to parent, otherwise the caller adds getRoot() itself.
    return ViewDataBinding.<BoxMakeFriendPublishActivitySecondStepBinding>inflateInternal(inflater, R.layout.box_make_friend_publish_activity_second_step, parent, attachToParent, component);
  }

  @NonNull
  public static BoxMakeFriendPublishActivitySecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BoxMakeFriendPublishActivitySecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root stays detached until the caller adds it to a
    // container.
    return ViewDataBinding.<BoxMakeFriendPublishActivitySecondStepBinding>inflateInternal(inflater, R.layout.box_make_friend_publish_activity_second_step, null, false, component);
  }

  public static BoxMakeFriendPublishActivitySecondStepBinding bind(@NonNull View view) {
    // Uses the default component; the cast in the two-argument bind assumes the view came from
    // this step's layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BoxMakeFriendPublishActivitySecondStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BoxMakeFriendPublishActivitySecondStepBinding)bind(component, view, R.layout.box_make_friend_publish_activity_second_step);
  }
}
