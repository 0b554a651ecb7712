package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.view.NineGridlayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed holder for the views of R.layout.people_nearby_layout.
 * Every field is final and set once in the constructor; fields are in alphabetical order.
 */
public abstract class PeopleNearbyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final NineGridlayout nineGridlayout;

  @NonNull
  public final CircleImageView starPic;

  @NonNull
  public final TextView time;

  protected PeopleNearbyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, LinearLayout itemLl, TextView nameTv, NineGridlayout nineGridlayout,
      CircleImageView starPic, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.itemLl = itemLl;
    this.nameTv = nameTv;
    this.nineGridlayout = nineGridlayout;
    this.starPic = starPic;
    this.time = time;
  }

  @NonNull
  public static PeopleNearbyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PeopleNearbyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PeopleNearbyLayoutBinding>inflateInternal(inflater, R.layout.people_nearby_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PeopleNearbyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PeopleNearbyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PeopleNearbyLayoutBinding>inflateInternal(inflater, R.layout.people_nearby_layout, null, false, component);
  }

  public static PeopleNearbyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PeopleNearbyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from people_nearby_layout.
    return (PeopleNearbyLayoutBinding)bind(component, view, R.layout.people_nearby_layout);
  }
}
