/*
 * Holds the city-partner screen's parts: three nested bindings for included layouts (commitLayout,
 * commitResultLayout, header) and three plain views. It also offers static factories that inflate
 * R.layout.mallcommon_citypartner_activity or bind an already inflated root.
 * MallcommonCitypartnerActivityBindingImpl fills every field once through the constructor. The
 * inflate and bind overloads without a component argument pass the default component to the
 * deprecated overloads that take one.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.view.StatusBarPlaceholderView;

public abstract class MallcommonCitypartnerActivityBinding extends ViewDataBinding {
    @NonNull
    public final MallcommonCitypartnerCommitBinding commitLayout;
    @NonNull
    public final MallcommonCitypartnerCommitResultBinding commitResultLayout;
    /**
     * A binding for the included title layout, which sits inside layoutHeader.
     */
    @NonNull
    public final TitleTransparencyLayoutBinding header;
    @NonNull
    public final LinearLayout layoutHeader;
    @NonNull
    public final FrameLayout layoutSwitcher;
    @NonNull
    public final StatusBarPlaceholderView statusBarPlaceholder;

    /**
     * Parameters are positional, and the subclass passes bindings array entries in this order.
     * _localFieldCount is 3, one observed field for each nested binding.
     */
    protected MallcommonCitypartnerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MallcommonCitypartnerCommitBinding commitLayout
        , MallcommonCitypartnerCommitResultBinding commitResultLayout
        , TitleTransparencyLayoutBinding header
        , LinearLayout layoutHeader
        , FrameLayout layoutSwitcher
        , StatusBarPlaceholderView statusBarPlaceholder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitLayout = commitLayout;
        this.commitResultLayout = commitResultLayout;
        this.header = header;
        this.layoutHeader = layoutHeader;
        this.layoutSwitcher = layoutSwitcher;
        this.statusBarPlaceholder = statusBarPlaceholder;
    }

    @NonNull
    public static MallcommonCitypartnerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MallcommonCitypartnerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the caller adds the
        // returned root view itself.
        return ViewDataBinding.<MallcommonCitypartnerActivityBinding>inflateInternal(inflater, R.layout.mallcommon_citypartner_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MallcommonCitypartnerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MallcommonCitypartnerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the layout params on the layout's root element are not applied until the
        // view is added somewhere.
        return ViewDataBinding.<MallcommonCitypartnerActivityBinding>inflateInternal(inflater, R.layout.mallcommon_citypartner_activity, null, false, bindingComponent);
    }
    public static MallcommonCitypartnerActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MallcommonCitypartnerActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated mallcommon_citypartner_activity layout, and the
        // result is cast to this type.
        return (MallcommonCitypartnerActivityBinding)bind(bindingComponent, view, R.layout.mallcommon_citypartner_activity);
    }
}
