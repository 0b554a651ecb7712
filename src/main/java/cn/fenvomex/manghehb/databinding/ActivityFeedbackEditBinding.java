/*
 * Declares the view fields of the activity_feedback_edit layout, an amount field, two radio
 * buttons and a recharge button beneath a title, along with the static methods that create or
 * attach its binding. The constructor only stores the views a subclass located. inflate builds the
 * layout from its resource id, and bind wraps a view that is already inflated. The overloads
 * without a component argument use DataBindingUtil's default component and forward to the
 * deprecated overload that takes one.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackEditBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnRecharge;
    @NonNull
    public final android.widget.EditText etRechargePrice;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton rbtnAliPay;

    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton rbtnWechatPay;
    /**
     * This holds the binding of the included title layout rather than a view, with its own pending
     * and lifecycle state.
     */
    @Nullable
    public final cn.fenvomex.manghehb.databinding.TitleLayoutBinding titles;

    /**
     * Reserves _localFieldCount observed fields, then stores each view as passed, with no null
     * checks.
     */
    protected ActivityFeedbackEditBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , android.widget.TextView btnRecharge
            , android.widget.EditText etRechargePrice
            , com.google.android.material.radiobutton.MaterialRadioButton rbtnAliPay
            , com.google.android.material.radiobutton.MaterialRadioButton rbtnWechatPay
            , cn.fenvomex.manghehb.databinding.TitleLayoutBinding titles
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRecharge = btnRecharge;
        this.etRechargePrice = etRechargePrice;
        this.rbtnAliPay = rbtnAliPay;
        this.rbtnWechatPay = rbtnWechatPay;
        this.titles = titles;
    }

    @NonNull
    public static ActivityFeedbackEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only lends layout parameters and the inflated root
        // stays unattached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedbackEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout resource id picks the binding class that ViewDataBinding builds, and the
        // result is returned as this type.
        return androidx.databinding.ViewDataBinding.<ActivityFeedbackEditBinding>inflateInternal(inflater, cn.fenvomex.manghehb.R.layout.activity_feedback_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFeedbackEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedbackEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityFeedbackEditBinding>inflateInternal(inflater, cn.fenvomex.manghehb.R.layout.activity_feedback_edit, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityFeedbackEditBinding bind(@NonNull View view) {
        // The default component applies here, so one set globally on DataBindingUtil is used.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedbackEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the lookup which binding class to use for the view before the cast.
        return (ActivityFeedbackEditBinding) bind(bindingComponent, view, cn.fenvomex.manghehb.R.layout.activity_feedback_edit);
    }
}
