package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;

/**
 * Typed holder for the views of R.layout.box_lotterybox_lottery_dialog. Every field is final and set once in the
 * constructor.
 */
public abstract class BoxLotteryboxLotteryDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ImageView ivLotteryTitle;

  @NonNull
  public final RecyclerView recyclerLottery1;

  @NonNull
  public final RecyclerView recyclerLottery2;

  @NonNull
  public final RecyclerView recyclerLottery3;

  protected BoxLotteryboxLotteryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSkip, ImageView ivLotteryTitle, RecyclerView recyclerLottery1, RecyclerView
      recyclerLottery2, RecyclerView recyclerLottery3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.ivLotteryTitle = ivLotteryTitle;
    this.recyclerLottery1 = recyclerLottery1;
    this.recyclerLottery2 = recyclerLottery2;
    this.recyclerLottery3 = recyclerLottery3;
  }

  @NonNull
  public static BoxLotteryboxLotteryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers don't have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BoxLotteryboxLotteryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<BoxLotteryboxLotteryDialogBinding>inflateInternal(inflater, R.layout.box_lotterybox_lottery_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BoxLotteryboxLotteryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BoxLotteryboxLotteryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params.
    return ViewDataBinding.<BoxLotteryboxLotteryDialogBinding>inflateInternal(inflater, R.layout.box_lotterybox_lottery_dialog, null, false, component);
  }

  public static BoxLotteryboxLotteryDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BoxLotteryboxLotteryDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from box_lotterybox_lottery_dialog for this cast to hold.
    return (BoxLotteryboxLotteryDialogBinding)bind(component, view, R.layout.box_lotterybox_lottery_dialog);
  }
}
