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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;

/**
 * Typed holder for the views of R.layout.activity_zhuxiao. Every field is final and set once in the
 * constructor.
 */
public abstract class ActivityZhuxiaoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutJob;

  @NonNull
  public final LinearLayout layoutPersonGender;

  @NonNull
  public final LinearLayout layoutPersonHeight;

  @NonNull
  public final LinearLayout layoutPersonWeight;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvPersonGenderBirthday;

  @NonNull
  public final TextView tvPersonHeight;

  @NonNull
  public final TextView tvPersonWeight;

  protected ActivityZhuxiaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNickname, EditText etPhone, ImageView ivAvatar, LinearLayout layoutAvatar,
      LinearLayout layoutJob, LinearLayout layoutPersonGender, LinearLayout layoutPersonHeight,
      LinearLayout layoutPersonWeight, RecyclerView recyclerImages, TitleLayoutBinding titles,
      TextView tvJob, TextView tvPersonGenderBirthday, TextView tvPersonHeight, TextView
      tvPersonWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.etPhone = etPhone;
    this.ivAvatar = ivAvatar;
    this.layoutAvatar = layoutAvatar;
    this.layoutJob = layoutJob;
    this.layoutPersonGender = layoutPersonGender;
    this.layoutPersonHeight = layoutPersonHeight;
    this.layoutPersonWeight = layoutPersonWeight;
    this.recyclerImages = recyclerImages;
    this.titles = titles;
    this.tvJob = tvJob;
    this.tvPersonGenderBirthday = tvPersonGenderBirthday;
    this.tvPersonHeight = tvPersonHeight;
    this.tvPersonWeight = tvPersonWeight;
  }

  @NonNull
  public static ActivityZhuxiaoBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityZhuxiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityZhuxiaoBinding>inflateInternal(inflater, R.layout.activity_zhuxiao, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhuxiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityZhuxiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params.
    return ViewDataBinding.<ActivityZhuxiaoBinding>inflateInternal(inflater, R.layout.activity_zhuxiao, null, false, component);
  }

  public static ActivityZhuxiaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityZhuxiaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_zhuxiao for this cast to hold.
    return (ActivityZhuxiaoBinding)bind(component, view, R.layout.activity_zhuxiao);
  }
}
