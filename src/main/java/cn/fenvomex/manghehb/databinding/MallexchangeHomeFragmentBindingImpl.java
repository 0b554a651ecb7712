/*
 * Concrete binding for the home fragment layout. It locates the views, wires in two included
 * layout bindings, and forwards dirty state, lifecycle and rebind work to them. The static tables
 * tell mapBindings where each view lands in an 11-slot array, and the private constructor casts
 * those slots into the parent's fields. mDirtyFlags keeps one bit per child plus one bit for a
 * full invalidation, all guarded by the object's lock.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.fenvomex.manghehb.BR;
import cn.fenvomex.manghehb.R;

public class MallexchangeHomeFragmentBindingImpl extends MallexchangeHomeFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (headerContainer) hosts the title_layout include, whose binding goes to slot 3.
        // Slot 2 (layoutBanner) hosts layout_banner, whose binding goes to slot 4.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"title_layout"},
            new int[] {3},
            new int[] {R.layout.title_layout});
        sIncludes.setIncludes(2, 
            new String[] {"layout_banner"},
            new int[] {4},
            new int[] {R.layout.layout_banner});
        // Views found by id land in slots 5 to 10. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_placeholder, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.classicsHeader, 7);
        sViewsWithIds.put(R.id.ll_search, 8);
        sViewsWithIds.put(R.id.recycler_category, 9);
        sViewsWithIds.put(R.id.recycler_goods, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public MallexchangeHomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 must cover every slot index used below. Index 10 would fall outside a
        // smaller array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MallexchangeHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are index 0 for header and index 1 for includeBanner, which matches
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[7]
            , (cn.fenvomex.manghehb.databinding.TitleLayoutBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (cn.fenvomex.manghehb.databinding.LayoutBannerBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (cn.fenvomex.manghehb.view.StatusBarPlaceholderView) bindings[5]
            );
        // Registers each child so its changes reach this binding. This happens before
        // invalidateAll, which also invalidates the children.
        setContainedBinding(this.header);
        // Removes the tags that mapBindings used to find these views.
        this.headerContainer.setTag(null);
        setContainedBinding(this.includeBanner);
        this.layoutBanner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 2 (0x4) on its own, so after this call mDirtyFlags is 4, not 4|1|2. The
                // children are then invalidated directly instead.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        includeBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only when this binding has no dirty bits of its own.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (includeBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so its observers follow the fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        includeBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other id returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((cn.fenvomex.manghehb.databinding.TitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeBanner((cn.fenvomex.manghehb.databinding.LayoutBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(cn.fenvomex.manghehb.databinding.TitleLayoutBinding Header, int fieldId) {
        // Only a change to all fields of the child marks it dirty. For example, flags of 0 become
        // 0x1 after header reports BR._all, and a specific field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBanner(cn.fenvomex.manghehb.databinding.LayoutBannerBinding IncludeBanner, int fieldId) {
        // Same rule as for header, setting bit 1. For example, flags of 0x1 become 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change reported
            // during their rebind sets a fresh bit and is kept.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in turn: header first, then the banner.
        executeBindingsOn(header);
        executeBindingsOn(includeBanner);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): includeBanner
    flag mapping end*/
}
