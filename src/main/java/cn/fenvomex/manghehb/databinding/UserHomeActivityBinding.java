/*
 * Exposes the views of user_home_activity: two buttons, a SmartRefreshLayout with its
 * ClassicsHeader, an SVGAImageView, a TabLayout, a TextView and a ViewPager. It also holds the
 * binding of the included top-part layout, whose own views are reached through topPartLayout. The
 * static inflate and bind overloads pass this layout's id to ViewDataBinding.inflateInternal or
 * bind. The library then returns the concrete subclass, which fills every field through the
 * protected constructor.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.R;

import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class UserHomeActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button btnFollow;

    @NonNull
    public final Button btnPrivateChat;

    @NonNull
    public final ClassicsHeader classicsHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SVGAImageView svgaView;

    @NonNull
    public final TabLayout tabs;

    /**
     * A nested binding rather than a view. The top section comes from an include of
     * user_home_top_part_layout, so its views are reached as fields of that binding, for example
     * topPartLayout.ivAvatar.
     */
    @NonNull
    public final UserHomeTopPartLayoutBinding topPartLayout;

    @NonNull
    public final TextView tvSpokesman;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The concrete subclass passes 1 as _localFieldCount, reserving one observed slot that it uses
     * for topPartLayout. Every view argument is stored unchanged.
     */
    protected UserHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnFollow, Button btnPrivateChat, ClassicsHeader classicsHeader,
            SmartRefreshLayout refreshLayout, SVGAImageView svgaView, TabLayout tabs,
            UserHomeTopPartLayoutBinding topPartLayout, TextView tvSpokesman,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFollow = btnFollow;
        this.btnPrivateChat = btnPrivateChat;
        this.classicsHeader = classicsHeader;
        this.refreshLayout = refreshLayout;
        this.svgaView = svgaView;
        this.tabs = tabs;
        this.topPartLayout = topPartLayout;
        this.tvSpokesman = tvSpokesman;
        this.viewPager = viewPager;
    }

    @NonNull
    public static UserHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static UserHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters. With true, the inflated
        // activity layout becomes a child of root.
        return ViewDataBinding.<UserHomeActivityBinding>inflateInternal(inflater, R.layout.user_home_activity, root, attachToRoot, component);
    }

    @NonNull
    public static UserHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation, as used when the result becomes an activity's content view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static UserHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false attachment, so the root view has no layout parameters from a
        // container.
        return ViewDataBinding.<UserHomeActivityBinding>inflateInternal(inflater, R.layout.user_home_activity, null, false, component);
    }

    public static UserHomeActivityBinding bind(@NonNull View view) {
        // Binds a view already inflated from user_home_activity, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static UserHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which subclass to create. The cast narrows the result to
        // this type.
        return (UserHomeActivityBinding)bind(component, view, R.layout.user_home_activity);
    }
}
