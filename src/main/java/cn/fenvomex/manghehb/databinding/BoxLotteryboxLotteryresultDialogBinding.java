/*
 * Gives typed, non-null access to the seven views of the lottery result dialog: a blur view, two
 * action images and four reward images. A caller gets an instance either from an inflate method,
 * which builds a new view tree from R.layout.box_lotterybox_lotteryresult_dialog, or from bind,
 * which wraps a tree that already exists. Both paths run through ViewDataBinding. It creates the
 * concrete subclass, and that subclass passes the found views to the protected constructor. The
 * public fields are therefore set once and never reassigned.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

import com.github.mmin18.widget.RealtimeBlurView;

public abstract class BoxLotteryboxLotteryresultDialogBinding extends ViewDataBinding {
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final ImageView btnNotReceive;

  @NonNull
  public final ImageView btnReceive;

  @NonNull
  public final ImageView ivLotteryOnceReward;

  @NonNull
  public final ImageView ivLotteryThreeReward1;

  @NonNull
  public final ImageView ivLotteryThreeReward2;

  @NonNull
  public final ImageView ivLotteryThreeReward3;

  /**
   * The view parameters are stored in the same order the subclass supplies them, each into the
   * final field of the same name. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected BoxLotteryboxLotteryresultDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RealtimeBlurView blurView, ImageView btnNotReceive,
      ImageView btnReceive, ImageView ivLotteryOnceReward, ImageView ivLotteryThreeReward1,
      ImageView ivLotteryThreeReward2, ImageView ivLotteryThreeReward3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.btnNotReceive = btnNotReceive;
    this.btnReceive = btnReceive;
    this.ivLotteryOnceReward = ivLotteryOnceReward;
    this.ivLotteryThreeReward1 = ivLotteryThreeReward1;
    this.ivLotteryThreeReward2 = ivLotteryThreeReward2;
    this.ivLotteryThreeReward3 = ivLotteryThreeReward3;
  }

  @NonNull
  public static BoxLotteryboxLotteryresultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload, passing the process-wide default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoxLotteryboxLotteryresultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. With attachToRoot false, root only supplies layout parameters.
    // With attachToRoot true, the inflated tree is also added to root.
    return ViewDataBinding.<BoxLotteryboxLotteryresultDialogBinding>inflateInternal(inflater, R.layout.box_lotterybox_lotteryresult_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BoxLotteryboxLotteryresultDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoxLotteryboxLotteryresultDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned root stays detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<BoxLotteryboxLotteryresultDialogBinding>inflateInternal(inflater, R.layout.box_lotterybox_lotteryresult_dialog, null, false, component);
  }

  @NonNull
  public static BoxLotteryboxLotteryresultDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoxLotteryboxLotteryresultDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of box_lotterybox_lotteryresult_dialog; the general
    // binding result is cast to this type.
    return (BoxLotteryboxLotteryresultDialogBinding)bind(component, view, R.layout.box_lotterybox_lotteryresult_dialog);
  }
}
