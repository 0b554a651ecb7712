/*
 * Concrete binding for the mine fragment layout, which embeds main_mine_top_part_layout as an
 * included child binding. One pass over the view tree fills five slots, one of them the child
 * binding, which is tracked as observed field 0. Invalidation, the pending check, the lifecycle
 * owner and each rebind pass are also forwarded to the child, so the parent and the included part
 * refresh together.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

public class MainMineFragmentBindingImpl extends MainMineFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; 5 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view in slot 1, a LinearLayout. Its binding for
        // main_mine_top_part_layout goes in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"main_mine_top_part_layout"},
            new int[] {2},
            new int[] {R.layout.main_mine_top_part_layout});
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and the list take slots 3 and 4, after the include.
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_dynamic, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public MainMineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainMineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is tracked as field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (cn.fenvomex.manghehb.databinding.MainMineTopPartLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the child's container, so a rebind the child requests is scheduled
        // through this binding.
        setContainedBinding(this.topPartLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-rebind flag. 0x1 is kept for changes reported for the
                // child.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child before scheduling, so the next pass also refreshes the included
        // part.
        topPartLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, even when this binding's own flags are zero.
        if (topPartLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included part follows the same lifecycle.
        topPartLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included binding. Any other id is not watched and yields false.
                return onChangeTopPartLayout((cn.fenvomex.manghehb.databinding.MainMineTopPartLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopPartLayout(cn.fenvomex.manghehb.databinding.MainMineTopPartLayoutBinding TopPartLayout, int fieldId) {
        // fieldId 0 is the id the library uses for a change to the whole object. Any other id
        // leaves the flags alone.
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
            // Own flags are cleared first. executeBindingsOn then runs the child's pending
            // bindings inside this same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topPartLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topPartLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
