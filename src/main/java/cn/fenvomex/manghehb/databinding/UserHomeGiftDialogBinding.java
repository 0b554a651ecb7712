/*
 * Gives typed access to the three views of the user_home_gift_dialog layout: a RecyclerView and
 * two buttons. The static inflate overloads go through ViewDataBinding.inflateInternal, and the
 * bind overloads go through ViewDataBinding.bind. Each passes this layout's id, and the library
 * returns the concrete subclass. That subclass fills the fields through the protected constructor,
 * so callers only use the factories and the three public fields.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;

public abstract class UserHomeGiftDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDismiss;

    @NonNull
    public final Button btnGiveGifts;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Stores the views the subclass located. They are final and fixed for the binding's life.
     * _localFieldCount is the number of observed fields the base class tracks.
     */
    protected UserHomeGiftDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnDismiss, Button btnGiveGifts, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDismiss = btnDismiss;
        this.btnGiveGifts = btnGiveGifts;
        this.recycler = recycler;
    }

    @NonNull
    public static UserHomeGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static UserHomeGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the dialog layout is added to root. If it is false, root only
        // supplies layout parameters. A null root leaves the view detached.
        return ViewDataBinding.<UserHomeGiftDialogBinding>inflateInternal(inflater, R.layout.user_home_gift_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static UserHomeGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflation with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static UserHomeGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attachment, so the caller decides where the returned root view is
        // placed.
        return ViewDataBinding.<UserHomeGiftDialogBinding>inflateInternal(inflater, R.layout.user_home_gift_dialog, null, false, component);
    }

    public static UserHomeGiftDialogBinding bind(@NonNull View view) {
        // Binds a view already inflated from user_home_gift_dialog.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static UserHomeGiftDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the dialog layout's id makes the library create the matching subclass. The cast
        // narrows the result to this type.
        return (UserHomeGiftDialogBinding)bind(component, view, R.layout.user_home_gift_dialog);
    }
}
