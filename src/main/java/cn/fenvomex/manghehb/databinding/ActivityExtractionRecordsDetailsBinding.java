/*
 * Declares the view fields of the activity_extraction_records_details layout and the static
 * methods that inflate it or bind an existing view to it. The constructor stores the views a
 * subclass found, in the order the subclass passes them. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to the deprecated overload
 * that accepts one.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityExtractionRecordsDetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView emptyView;
    @NonNull
    public final cn.fenvomex.manghehb.view.XRecyclerView recyclerView;

    /**
     * This is the included title layout's binding, not a view, so it has its own pending state and
     * lifecycle owner.
     */
    @Nullable
    public final cn.fenvomex.manghehb.databinding.TitleLayoutBinding titles;

    /**
     * The views arrive already located; this constructor only stores them after reserving
     * _localFieldCount observed fields.
     */
    protected ActivityExtractionRecordsDetailsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , android.widget.ImageView emptyView
            , cn.fenvomex.manghehb.view.XRecyclerView recyclerView
            , cn.fenvomex.manghehb.databinding.TitleLayoutBinding titles
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.titles = titles;
    }

    @NonNull
    public static ActivityExtractionRecordsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent is used only for layout parameters, and the new root
        // is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExtractionRecordsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout resource id selects which binding class ViewDataBinding creates, and that
        // instance is returned as this type.
        return androidx.databinding.ViewDataBinding.<ActivityExtractionRecordsDetailsBinding>inflateInternal(inflater, cn.fenvomex.manghehb.R.layout.activity_extraction_records_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityExtractionRecordsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attachment give back a detached hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExtractionRecordsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityExtractionRecordsDetailsBinding>inflateInternal(inflater, cn.fenvomex.manghehb.R.layout.activity_extraction_records_details, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityExtractionRecordsDetailsBinding bind(@NonNull View view) {
        // The default component is used, so a component set globally on DataBindingUtil also
        // applies to views bound this way.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExtractionRecordsDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the lookup which binding class belongs to the view before the result
        // is cast.
        return (ActivityExtractionRecordsDetailsBinding) bind(bindingComponent, view, cn.fenvomex.manghehb.R.layout.activity_extraction_records_details);
    }
}
