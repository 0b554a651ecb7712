/*
 * Concrete binding for activity_mybox_record that fills the typed fields from one mapBindings walk
 * and defers all binding work to the included transparent title binding. Here the include sits
 * directly in the root, slot 0, so there is only one tagged container view. The layout has no
 * expressions, so onFieldChange and the dirty flags only record that a pass is due, and
 * executeBindings clears them and runs the child.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

public class ActivityMyboxRecordBindingImpl extends ActivityMyboxRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root container, 1 is the included title binding, and 2 to 9 are the
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title_transparency_layout"},
            new int[] {1},
            new int[] {R.layout.title_transparency_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot. For example, R.id.duihuan maps to 6, which the constructor
        // casts to Button and passes as the first field.
        sViewsWithIds.put(R.id.layout_box_count, 2);
        sViewsWithIds.put(R.id.num, 3);
        sViewsWithIds.put(R.id.layout_freeze_box_count, 4);
        sViewsWithIds.put(R.id.num1, 5);
        sViewsWithIds.put(R.id.duihuan, 6);
        sViewsWithIds.put(R.id.extractRecordActivity, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyboxRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyboxRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (cn.fenvomex.manghehb.databinding.TitleTransparencyLayoutBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings place the root in slot 0.
        this.mboundView0.setTag(null);
        // Must precede invalidateAll, so the title binding's rebind request is routed to this
        // container instead of scheduling a pass of its own.
        setContainedBinding(this.titles);
        // Stores this binding on the root view, so a later bind call on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titles.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner, so it observes under the same
        // lifecycle as this binding.
        titles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding; other ids are untracked and return false.
                return onChangeTitles((cn.fenvomex.manghehb.databinding.TitleTransparencyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitles(cn.fenvomex.manghehb.databinding.TitleTransparencyLayoutBinding Titles, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 sets bit 0x1, so a pending 0x2 becomes 0x3; other field ids
                        // leave the flags alone and return false.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(titles);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titles
        flag 1 (0x2L): null
    flag mapping end*/
}
