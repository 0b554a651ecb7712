/*
 * Gives typed access to the five views of the user_giftrecord_item layout: one ImageView and four
 * TextViews. It also offers static ways to get an instance, either by inflating that layout or by
 * binding a view already inflated from it. Every public entry point ends in one of two
 * ViewDataBinding helpers, inflateInternal for inflation or bind for existing views. The data
 * binding library then picks the concrete subclass from the layout id, so no instance is built
 * directly here.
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

public abstract class UserGiftrecordItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final TextView tvBox;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvTargetNickname;

    @NonNull
    public final TextView tvTime;

    /**
     * The concrete subclass calls this once it has located each view. The references are kept in
     * final fields, so they stay fixed for the life of the binding and are never looked up again.
     * _localFieldCount tells the base class how many observed fields it must track.
     */
    protected UserGiftrecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivGift, TextView tvBox, TextView tvGiftName, TextView tvTargetNickname,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGift = ivGift;
        this.tvBox = tvBox;
        this.tvGiftName = tvGiftName;
        this.tvTargetNickname = tvTargetNickname;
        this.tvTime = tvTime;
    }

    @NonNull
    public static UserGiftrecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the process-wide default DataBindingComponent, which is null unless one has
        // been set, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static UserGiftrecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters. A null root yields a detached view.
        return ViewDataBinding.<UserGiftrecordItemBinding>inflateInternal(inflater, R.layout.user_giftrecord_item, root, attachToRoot, component);
    }

    @NonNull
    public static UserGiftrecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflation without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static UserGiftrecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root view has no container layout
        // parameters until the caller adds it somewhere.
        return ViewDataBinding.<UserGiftrecordItemBinding>inflateInternal(inflater, R.layout.user_giftrecord_item, null, false, component);
    }

    public static UserGiftrecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static UserGiftrecordItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the library makes the subclass that belongs to it. The cast
        // then narrows the result to this type.
        return (UserGiftrecordItemBinding)bind(component, view, R.layout.user_giftrecord_item);
    }
}
