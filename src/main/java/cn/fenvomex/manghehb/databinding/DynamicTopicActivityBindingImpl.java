/*
 * Builds the topic screen binding from a nine-slot array filled by mapBindings, which places views
 * by id and the included title_transparency_layout binding at slot 2. The included header is the
 * one observed local field, so invalidation, pending checks, the lifecycle owner and
 * executeBindings all reach it as well. mDirtyFlags, guarded by this object's lock, records what
 * needs rebinding. requestRebind schedules executeBindings, which clears the flags and then runs
 * header's bindings.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class DynamicTopicActivityBindingImpl extends DynamicTopicActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the FrameLayout root, slot 1 the LinearLayout holding the include, slot 2 the
        // header binding, and slots 3 to 8 the views with ids. setIncludes is keyed on 1 because
        // the include sits inside the view in slot 1, not the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"title_transparency_layout"},
            new int[] {2},
            new int[] {cn.fenvomex.manghehb.R.layout.title_transparency_layout});
        // Each id picks its slot; view_pager is 8, which the constructor casts to ViewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_topic, 3);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_join_user_count, 4);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_browse_user_count, 5);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.btn_publish_dynamic, 6);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tabs, 7);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.view_pager, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DynamicTopicActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DynamicTopicActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the header handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (cn.fenvomex.manghehb.databinding.TitleTransparencyLayoutBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Registers header as a child, so its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.header);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The root and the slot-1 container are kept only to clear their mapping tags; no values
        // are bound to them.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the general invalidate bit; header is invalidated directly on the next
                // line rather than through flag 0.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in header makes this binding report pending too.
        if (header.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((cn.fenvomex.manghehb.databinding.TitleTransparencyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(cn.fenvomex.manghehb.databinding.TitleTransparencyLayoutBinding Header, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 is set under the lock; returning true lets ViewDataBinding schedule a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before header runs, so changes during its pass set new bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        // Batch Binding Executes
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
