/*
 * Holds sixteen views of R.layout.fragment_goods_shop as public final fields: five LinearLayouts
 * ll1 to ll5, five TextViews tv1 to tv5, five plain Views v1 to v5, and a ViewPager. A subclass
 * finds the views and passes them to the protected constructor, which stores each one unchanged.
 * The static inflate methods create the layout through ViewDataBinding.inflateInternal, with or
 * without a parent, and the bind methods wrap an already inflated view. The overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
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
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.R;

/**
 * Typed holder for the views of R.layout.fragment_goods_shop. Every field is final and set once
 * in the constructor.
 */
public abstract class FragmentGoodsShopBinding extends ViewDataBinding {
  /**
   * The fields are public final, so callers reach the views directly and none can be replaced
   * after construction.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  /**
   * Nothing in this class sets an adapter or page on the pager.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters of the same type are positional, so swapping two of them, for example tv1 and tv2,
   * still compiles but stores the wrong view in each field.
   */
  protected FragmentGoodsShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll1,
      LinearLayout ll2,
      LinearLayout ll3,
      LinearLayout ll4,
      LinearLayout ll5,
      TextView tv1,
      TextView tv2,
      TextView tv3,
      TextView tv4,
      TextView tv5,
      View v1,
      View v2,
      View v3,
      View v4,
      View v5,
      ViewPager viewPager) {
    // The base constructor must run first, and _localFieldCount is passed through untouched.
    super(_bindingComponent, _root, _localFieldCount);
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentGoodsShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, which DataBindingUtil leaves null unless one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGoodsShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentGoodsShopBinding>inflateInternal(inflater, R.layout.fragment_goods_shop, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentGoodsShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component fallback as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGoodsShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root gets no layout parameters from one and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentGoodsShopBinding>inflateInternal(inflater, R.layout.fragment_goods_shop, null, false, component);
  }

  public static FragmentGoodsShopBinding bind(@NonNull View view) {
    // Falls back to the default component before binding the existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentGoodsShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for R.layout.fragment_goods_shop and casts it to this type, so the view
    // should come from that layout.
    return (FragmentGoodsShopBinding)bind(component, view, R.layout.fragment_goods_shop);
  }
}
