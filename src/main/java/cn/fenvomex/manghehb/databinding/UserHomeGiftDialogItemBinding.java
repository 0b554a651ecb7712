/*
 * Gives typed access to the three views of the user_home_gift_dialog_item layout: an ImageView and
 * two TextViews. Static factories either inflate that layout through
 * ViewDataBinding.inflateInternal or wrap an existing view through ViewDataBinding.bind. Both pass
 * the item layout's id so the library returns the right concrete subclass. That subclass supplies
 * the views to the protected constructor.
 */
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

import cn.fenvomex.manghehb.R;

public abstract class UserHomeGiftDialogItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvGiftPrice;

    /**
     * Keeps the located views in final fields. _localFieldCount is the number of observed fields
     * for the base class to track.
     */
    protected UserHomeGiftDialogItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivGift, TextView tvGiftName, TextView tvGiftPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGift = ivGift;
        this.tvGiftName = tvGiftName;
        this.tvGiftPrice = tvGiftPrice;
    }

    @NonNull
    public static UserHomeGiftDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static UserHomeGiftDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A true attachToRoot adds the item view to root at once. A false value only borrows
        // root's layout parameters. The false case is the usual one when a list adapter adds the
        // view itself later.
        return ViewDataBinding.<UserHomeGiftDialogItemBinding>inflateInternal(inflater, R.layout.user_home_gift_dialog_item, root, attachToRoot, component);
    }

    @NonNull
    public static UserHomeGiftDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static UserHomeGiftDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the item's root view gets no container layout parameters.
        return ViewDataBinding.<UserHomeGiftDialogItemBinding>inflateInternal(inflater, R.layout.user_home_gift_dialog_item, null, false, component);
    }

    public static UserHomeGiftDialogItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from user_home_gift_dialog_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static UserHomeGiftDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The item layout's id selects the subclass the library makes. The cast narrows the result
        // to this type.
        return (UserHomeGiftDialogItemBinding)bind(component, view, R.layout.user_home_gift_dialog_item);
    }
}
