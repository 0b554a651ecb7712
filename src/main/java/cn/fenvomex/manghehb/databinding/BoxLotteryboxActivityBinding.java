package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.fenvomex.manghehb.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Typed holder for the views of R.layout.box_lotterybox_activity. Every field is final and set once in the
 * constructor.
 */
public abstract class BoxLotteryboxActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnLotteryOneBox;

  @NonNull
  public final TextView btnLotteryThreeBox;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView btnPreviewAll;

  @NonNull
  public final TextView btnRule;

  @NonNull
  public final CheckBox cbPlayStatus;

  @NonNull
  public final ViewPager2 pagerBox;

  @NonNull
  public final RecyclerView recyclerBoxesPreview;

  @NonNull
  public final TabLayout tabs;

  protected BoxLotteryboxActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnLotteryOneBox, TextView btnLotteryThreeBox, TextView btnMore,
      TextView btnPreviewAll, TextView btnRule, CheckBox cbPlayStatus, ViewPager2 pagerBox,
      RecyclerView recyclerBoxesPreview, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLotteryOneBox = btnLotteryOneBox;
    this.btnLotteryThreeBox = btnLotteryThreeBox;
    this.btnMore = btnMore;
    this.btnPreviewAll = btnPreviewAll;
    this.btnRule = btnRule;
    this.cbPlayStatus = cbPlayStatus;
    this.pagerBox = pagerBox;
    this.recyclerBoxesPreview = recyclerBoxesPreview;
    this.tabs = tabs;
  }

  @NonNull
  public static BoxLotteryboxActivityBinding inflate(@NonNull LayoutInflater inflater,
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
  public static BoxLotteryboxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<BoxLotteryboxActivityBinding>inflateInternal(inflater, R.layout.box_lotterybox_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BoxLotteryboxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BoxLotteryboxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params.
    return ViewDataBinding.<BoxLotteryboxActivityBinding>inflateInternal(inflater, R.layout.box_lotterybox_activity, null, false, component);
  }

  public static BoxLotteryboxActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BoxLotteryboxActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from box_lotterybox_activity for this cast to hold.
    return (BoxLotteryboxActivityBinding)bind(component, view, R.layout.box_lotterybox_activity);
  }
}
