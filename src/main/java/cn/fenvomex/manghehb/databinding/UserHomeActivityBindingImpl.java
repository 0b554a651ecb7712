/*
 * Concrete binding for user_home_activity that also owns the binding of an included layout. Its
 * constructor fills eleven slots in one pass. Slot 0 is the root RelativeLayout, slot 1 a
 * CollapsingToolbarLayout, slot 2 the binding made for the include inside slot 1, and slots 3 to
 * 10 the views listed in sViewsWithIds. Invalidation, pending checks, the lifecycle owner and
 * binding runs are all passed on to topPartLayout, so the nested layout moves in step with this
 * one. A change the nested binding reports sets bit 0x1 of mDirtyFlags.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.BR;
import cn.fenvomex.manghehb.R;

public class UserHomeActivityBindingImpl extends UserHomeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 equals the slot count passed to mapBindings. setIncludes says the view in
        // slot 1 holds one include of user_home_top_part_layout, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"user_home_top_part_layout"},
            new int[] {2},
            new int[] {R.layout.user_home_top_part_layout});
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 3 because slots 0, 1 and 2 are taken by the root, the collapsing
        // toolbar and the included binding.
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.classicsHeader, 4);
        sViewsWithIds.put(R.id.tv_spokesman, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.btn_follow, 8);
        sViewsWithIds.put(R.id.btn_private_chat, 9);
        sViewsWithIds.put(R.id.svga_view, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;

    public UserHomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserHomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed local field, id 0, which the included binding fills;
        // the case 0 in onFieldChange handles its changes.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (cn.fenvomex.manghehb.databinding.UserHomeTopPartLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the nested binding to this one, so a rebind it requests goes through this binding
        // rather than being scheduled separately.
        setContainedBinding(this.topPartLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks this layout as wholly dirty. The nested binding is invalidated
                // too, so both are dirty before the single rebind request.
                mDirtyFlags = 0x2L;
        }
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
        // Reports pending work when either this binding's flags or the nested binding's flags are
        // set. Without this check, executePendingBindings could be skipped while only the include
        // is dirty.
        if (topPartLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding observes under the same lifecycle as this one.
        topPartLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the included binding, tracked by flag 0x1.
            return onChangeTopPartLayout((cn.fenvomex.manghehb.databinding.UserHomeTopPartLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopPartLayout(cn.fenvomex.manghehb.databinding.UserHomeTopPartLayoutBinding TopPartLayout, int fieldId) {
        switch (fieldId) {
            // Only a notification for all properties marks this binding dirty; any other field id
            // returns false. Example: with flags at 0x0, a BR._all change sets them to 0x1, and
            // hasPendingBindings then returns true.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears this binding's own flags before handing work to the nested one.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work in the same pass, since this layout has no
        // expressions of its own.
        executeBindingsOn(topPartLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topPartLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
