/*
 * Declares the view fields of the activity_extract_record layout and the static entry points that
 * create or find a binding for it. The constructor only stores the views a subclass has already
 * located. The inflate overloads inflate the layout by its resource id, and bind attaches a
 * binding to a view that is already inflated. Overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated overload that takes one.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityExtractRecordBinding extends ViewDataBinding {

    @NonNull
    public final com.scwang.smart.refresh.footer.ClassicsFooter classicsFooter;
    @NonNull
    public final com.scwang.smart.refresh.header.ClassicsHeader classicsHeader;

    @NonNull
    public final android.widget.TextView emptyView;
    @NonNull
    public final cn.fenvomex.manghehb.view.XRecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * This is the binding of the included title layout rather than a view, so it carries its own
     * pending-binding and lifecycle state.
     */
    @Nullable
    public final cn.fenvomex.manghehb.databinding.TitleLayoutBinding titles;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to reserve; each view
     * argument is stored exactly as passed, with no null check.
     */
    protected ActivityExtractRecordBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , com.scwang.smart.refresh.footer.ClassicsFooter classicsFooter
            , com.scwang.smart.refresh.header.ClassicsHeader classicsHeader
            , android.widget.TextView emptyView
            , cn.fenvomex.manghehb.view.XRecyclerView recyclerView
            , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
            , cn.fenvomex.manghehb.databinding.TitleLayoutBinding titles
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classicsFooter = classicsFooter;
        this.classicsHeader = classicsHeader;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titles = titles;
    }

    @NonNull
    public static ActivityExtractRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters, and the returned
        // root is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExtractRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflating by layout id lets ViewDataBinding choose the matching binding class, which is
        // then returned under this type.
        return androidx.databinding.ViewDataBinding.<ActivityExtractRecordBinding>inflateInternal(inflater, cn.fenvomex.manghehb.R.layout.activity_extract_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityExtractRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the returned view hierarchy is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExtractRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityExtractRecordBinding>inflateInternal(inflater, cn.fenvomex.manghehb.R.layout.activity_extract_record, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityExtractRecordBinding bind(@NonNull View view) {
        // Goes through the default component, so a component set globally on DataBindingUtil
        // applies here too.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExtractRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passing the layout id tells the lookup which binding class to create for the view before
        // the result is cast to this type.
        return (ActivityExtractRecordBinding) bind(bindingComponent, view, cn.fenvomex.manghehb.R.layout.activity_extract_record);
    }
}
