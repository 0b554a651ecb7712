/*
 * Gives typed access to the twelve views of the user_home_top_part_layout layout: ImageViews,
 * TextViews, a LinearLayout, a StatusBarPlaceholderView and a ViewPager.
 * UserHomeActivityBindingImpl holds an instance of this type as topPartLayout, which is filled
 * from an include in the activity layout. That holder passes invalidation, pending checks, the
 * lifecycle owner and binding runs down to this instance. The layout can also be used on its own,
 * because the static overloads inflate it through ViewDataBinding.inflateInternal or bind an
 * existing view through ViewDataBinding.bind. Both pass this layout's id.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.view.StatusBarPlaceholderView;

public abstract class UserHomeTopPartLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivGender;

    /**
     * A container, not a single view: its children are not exposed by this binding and must be
     * found through it if needed.
     */
    @NonNull
    public final LinearLayout llSocialInfo;

    @NonNull
    public final StatusBarPlaceholderView statusBarPlaceholder;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvFansCount;

    @NonNull
    public final TextView tvFavourCount;

    @NonNull
    public final TextView tvFollowCount;

    @NonNull
    public final TextView tvProfile;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final ViewPager viewPagerMedias;

    /**
     * The subclass passes the twelve views in this fixed order, and each is stored in a final
     * field. When this binding sits inside UserHomeActivityBinding, the views belong to the
     * include within that activity's layout.
     */
    protected UserHomeTopPartLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView btnBack, ImageView ivAvatar, ImageView ivGender,
            LinearLayout llSocialInfo, StatusBarPlaceholderView statusBarPlaceholder,
            TextView tvAddress, TextView tvFansCount, TextView tvFavourCount,
            TextView tvFollowCount, TextView tvProfile, TextView tvUsername,
            ViewPager viewPagerMedias) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.ivAvatar = ivAvatar;
        this.ivGender = ivGender;
        this.llSocialInfo = llSocialInfo;
        this.statusBarPlaceholder = statusBarPlaceholder;
        this.tvAddress = tvAddress;
        this.tvFansCount = tvFansCount;
        this.tvFavourCount = tvFavourCount;
        this.tvFollowCount = tvFollowCount;
        this.tvProfile = tvProfile;
        this.tvUsername = tvUsername;
        this.viewPagerMedias = viewPagerMedias;
    }

    @NonNull
    public static UserHomeTopPartLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component, which is null unless one has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static UserHomeTopPartLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the layout is added to root. With false, root only supplies
        // layout parameters. A null root returns a detached view.
        return ViewDataBinding.<UserHomeTopPartLayoutBinding>inflateInternal(inflater, R.layout.user_home_top_part_layout, root, attachToRoot, component);
    }

    @NonNull
    public static UserHomeTopPartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static UserHomeTopPartLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false attachment, so the caller must add the returned root view to a
        // container itself.
        return ViewDataBinding.<UserHomeTopPartLayoutBinding>inflateInternal(inflater, R.layout.user_home_top_part_layout, null, false, component);
    }

    public static UserHomeTopPartLayoutBinding bind(@NonNull View view) {
        // Binds a view already inflated from user_home_top_part_layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static UserHomeTopPartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id makes the library create this layout's subclass. The cast narrows the
        // result to this type.
        return (UserHomeTopPartLayoutBinding)bind(component, view, R.layout.user_home_top_part_layout);
    }
}
