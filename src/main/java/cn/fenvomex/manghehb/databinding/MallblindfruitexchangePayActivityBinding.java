/*
 * Exposes the pay screen's views as public final fields and offers static factories that either
 * inflate R.layout.mallblindfruitexchange_pay_activity or bind an already inflated root view. The
 * fields are set once, by the constructor, which MallblindfruitexchangePayActivityBindingImpl
 * calls with entries taken from its bindings array. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those go
 * through ViewDataBinding, which picks the concrete class registered for this layout id.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.view.GoodsCountView;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Abstract so that only the library's lookup for this layout creates instances. Callers depend on
 * this type and read views through its fields instead of calling findViewById.
 */
public abstract class MallblindfruitexchangePayActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPay;
    @NonNull
    public final ImageView ivGoodsImage;
    @NonNull
    public final LinearLayout layoutAddress;
    @NonNull
    public final TextView layoutNoAddress;
    @NonNull
    public final RelativeLayout layoutReceiverAddress;
    @NonNull
    public final LinearLayout layoutTotalPrice;
    /**
     * Three payment choices are exposed as separate radio buttons. Any grouping or mutual
     * exclusion depends on their parent in the layout, not on this class.
     */
    @NonNull
    public final MaterialRadioButton rbtnAliPay;
    @NonNull
    public final MaterialRadioButton rbtnBlindFruitPay;
    @NonNull
    public final MaterialRadioButton rbtnWechatPay;
    /**
     * A nested binding object for an included layout, not a view. Its own views are reached
     * through its fields, and its pending work is forwarded by the subclass.
     */
    @NonNull
    public final TitleLayoutBinding titles;
    @NonNull
    public final TextView tvDefaultAddressFlag;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvReceiverAddress;
    @NonNull
    public final TextView tvReceiverName;
    @NonNull
    public final TextView tvReceiverPhone;
    @NonNull
    public final TextView tvSpec;
    @NonNull
    public final TextView tvTotalGoodsCount;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final GoodsCountView viewGoodsCount;

    /**
     * Parameters are positional, and the subclass passes bindings array entries in exactly this
     * order. Many of them are TextViews, so swapping two on either side would compile and silently
     * wire the wrong view. _localFieldCount tells the base class how many observed fields to
     * track: the subclass passes 1, for titles.
     */
    protected MallblindfruitexchangePayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnPay
        , ImageView ivGoodsImage
        , LinearLayout layoutAddress
        , TextView layoutNoAddress
        , RelativeLayout layoutReceiverAddress
        , LinearLayout layoutTotalPrice
        , MaterialRadioButton rbtnAliPay
        , MaterialRadioButton rbtnBlindFruitPay
        , MaterialRadioButton rbtnWechatPay
        , TitleLayoutBinding titles
        , TextView tvDefaultAddressFlag
        , TextView tvGoodsName
        , TextView tvReceiverAddress
        , TextView tvReceiverName
        , TextView tvReceiverPhone
        , TextView tvSpec
        , TextView tvTotalGoodsCount
        , TextView tvTotalPrice
        , GoodsCountView viewGoodsCount
    ) {
        // The base class keeps the root and the component and sizes its listener table from
        // _localFieldCount before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.ivGoodsImage = ivGoodsImage;
        this.layoutAddress = layoutAddress;
        this.layoutNoAddress = layoutNoAddress;
        this.layoutReceiverAddress = layoutReceiverAddress;
        this.layoutTotalPrice = layoutTotalPrice;
        this.rbtnAliPay = rbtnAliPay;
        this.rbtnBlindFruitPay = rbtnBlindFruitPay;
        this.rbtnWechatPay = rbtnWechatPay;
        this.titles = titles;
        this.tvDefaultAddressFlag = tvDefaultAddressFlag;
        this.tvGoodsName = tvGoodsName;
        this.tvReceiverAddress = tvReceiverAddress;
        this.tvReceiverName = tvReceiverName;
        this.tvReceiverPhone = tvReceiverPhone;
        this.tvSpec = tvSpec;
        this.tvTotalGoodsCount = tvTotalGoodsCount;
        this.tvTotalPrice = tvTotalPrice;
        this.viewGoodsCount = viewGoodsCount;
    }

    @NonNull
    public static MallblindfruitexchangePayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent has
        // been called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MallblindfruitexchangePayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root. When it is false, root only
        // supplies layout params and the caller must add the view itself.
        return ViewDataBinding.<MallblindfruitexchangePayActivityBinding>inflateInternal(inflater, R.layout.mallblindfruitexchange_pay_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MallblindfruitexchangePayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MallblindfruitexchangePayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the layout params on the layout's root element are not applied until
        // the caller adds the view to a parent.
        return ViewDataBinding.<MallblindfruitexchangePayActivityBinding>inflateInternal(inflater, R.layout.mallblindfruitexchange_pay_activity, null, false, bindingComponent);
    }
    public static MallblindfruitexchangePayActivityBinding bind(@NonNull View view) {
        // For a view that is already inflated, such as one set as an activity's content view,
        // instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MallblindfruitexchangePayActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated mallblindfruitexchange_pay_activity layout. The
        // library's result for that layout id is cast to this type.
        return (MallblindfruitexchangePayActivityBinding)bind(bindingComponent, view, R.layout.mallblindfruitexchange_pay_activity);
    }
}
