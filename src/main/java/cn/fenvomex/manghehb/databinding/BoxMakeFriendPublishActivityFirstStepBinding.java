/*
 * Holds the views of the first publish step: avatar image, gender radio group with its two
 * buttons, nickname field, birthday text, next-step button, and the binding of the included title
 * bar. The static inflate overloads either use DataBindingUtil's default component or take one as
 * Object, then hand R.layout.box_make_friend_publish_activity_first_step to ViewDataBinding for
 * inflation. bind attaches to a view already inflated from that layout. The concrete subclass
 * finds the views and then calls the protected constructor, which stores each one in its final
 * field.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

/**
 * Typed holder for the views of R.layout.box_make_friend_publish_activity_first_step. Every field is final and set once
 * in the constructor.
 */
public abstract class BoxMakeFriendPublishActivityFirstStepBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBirthday;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMan;

  @NonNull
  public final RadioButton radioWoman;

  /**
   * A binding for the included title layout, not a View; the title's own views are reached through
   * it, while its root sits inside this layout's tree.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
   * passes 1, for the included title binding.
   */
  protected BoxMakeFriendPublishActivityFirstStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBirthday,
      Button btnNextStep,
      EditText etNickname,
      ImageView ivAvatar,
      RadioGroup radioGroup,
      RadioButton radioMan,
      RadioButton radioWoman,
      TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBirthday = btnBirthday;
    this.btnNextStep = btnNextStep;
    this.etNickname = etNickname;
    this.ivAvatar = ivAvatar;
    this.radioGroup = radioGroup;
    this.radioMan = radioMan;
    this.radioWoman = radioWoman;
    this.titles = titles;
  }

  @NonNull
  public static BoxMakeFriendPublishActivityFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BoxMakeFriendPublishActivityFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies the root's layout params; with attachToParent true the root is also added to
    // parent, otherwise the caller adds getRoot() itself.
    return ViewDataBinding.<BoxMakeFriendPublishActivityFirstStepBinding>inflateInternal(inflater, R.layout.box_make_friend_publish_activity_first_step, parent, attachToParent, component);
  }

  @NonNull
  public static BoxMakeFriendPublishActivityFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BoxMakeFriendPublishActivityFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root detached, so the caller must add getRoot()
    // to a container.
    return ViewDataBinding.<BoxMakeFriendPublishActivityFirstStepBinding>inflateInternal(inflater, R.layout.box_make_friend_publish_activity_first_step, null, false, component);
  }

  public static BoxMakeFriendPublishActivityFirstStepBinding bind(@NonNull View view) {
    // Uses the default component; the cast in the two-argument bind assumes the view was inflated
    // from this step's layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BoxMakeFriendPublishActivityFirstStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BoxMakeFriendPublishActivityFirstStepBinding)bind(component, view, R.layout.box_make_friend_publish_activity_first_step);
  }
}
