/*
 * Concrete binding for activity_consumption_record. Static tables give each view a slot in a
 * seven-element array, which mapBindings fills in one pass over the tree. The private constructor
 * casts those slots into the parent's six fields and registers the included title as the single
 * observed child. A dirty-flag long records pending work; changes from titles set bit 0, and
 * invalidation sets bit 1. Every pending check, lifecycle change and binding pass is forwarded to
 * titles.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

public class ActivityConsumptionRecordBindingImpl extends ActivityConsumptionRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 the included title, and 2 to 6 the refresh
        // views below; this must match the 7 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include inside the root (slot 0) is inflated from R.layout.title_layout into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {R.layout.title_layout});
        // For example, R.id.recyclerView maps to slot 4, and the constructor casts bindings[4] to
        // XRecyclerView as the fourth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.classicsHeader, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
        sViewsWithIds.put(R.id.classicsFooter, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConsumptionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root once and passes the filled slot array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityConsumptionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: footer from slot 6, header from 3,
        // emptyView from 5, recyclerView from 4, refreshLayout from 2 and titles from 1.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[6]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (cn.fenvomex.manghehb.view.XRecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (cn.fenvomex.manghehb.databinding.TitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Makes the title binding a child, so its rebinds are tied to this one.
        setContainedBinding(this.titles);
        // Stores this binding on root so it can be found again from the view.
        setRootTag(root);
        // Sets flags to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR means bit 0 is dropped here; bit 1 alone keeps the
                // binding marked as pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so both are rebound in the same pass.
        titles.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the one in onChangeTitles, so the read sees flags set from other
            // threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work also counts, so a caller's check covers the included title.
        if (titles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child observes LiveData with the same owner as this binding.
        titles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (titles) is registered, so any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitles((cn.fenvomex.manghehb.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitles(cn.fenvomex.manghehb.databinding.TitleLayoutBinding Titles, int fieldId) {
        // A change with field id 0 ("whole object") moves flags from 0 to 0x1 and returns true, so
        // a rebind is scheduled; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change during the pass sets a new bit instead of
            // being erased.
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so the pass runs only the child's pending
        // bindings.
        executeBindingsOn(titles);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as handled and the value is ignored.
        return true;
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titles
        flag 1 (0x2L): null
    flag mapping end*/
}
