/*
 * Concrete binding for activity_confirm_goods. Static tables map each view id to a slot,
 * mapBindings fills an eleven-element array once, and the private constructor casts slots into the
 * parent's ten fields. A long of dirty bits tracks pending work: bit 1 covers the whole layout and
 * bit 0 tracks changes reported by the included title binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to titles, since that child is the only
 * thing here that ever binds data.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

public class ActivityConfirmGoodsBindingImpl extends ActivityConfirmGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the included title, and 2 to 10 the views listed below;
        // this must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The title_layout include sits under slot 0 and fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {R.layout.title_layout});
        // Each id maps to a slot. For example, R.id.num maps to slot 2, and the constructor passes
        // bindings[2] as the sixth view argument, which the parent stores in num.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.num, 2);
        sViewsWithIds.put(R.id.addressLl, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.addressName, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.goodName, 8);
        sViewsWithIds.put(R.id.spec, 9);
        sViewsWithIds.put(R.id.submit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConfirmGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, so this constructor scans the tree a single time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots to fit the parent's parameter list: slot 3 is the first argument
        // (addressLl), and slot 10 the ninth (submit).
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (cn.fenvomex.manghehb.databinding.TitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Ties the title binding's rebinds to this one.
        setContainedBinding(this.titles);
        // Stores this binding on root for later lookups of the view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any earlier bit 0 is dropped; bit 1 alone still
                // makes hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the next executeBindingsOn(titles) rebinds it fully.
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
        // Reports pending work in the child even when this binding's own flags are zero.
        if (titles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child's LiveData observation on the same owner as the parent.
        titles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titles, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitles((cn.fenvomex.manghehb.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitles(cn.fenvomex.manghehb.databinding.TitleLayoutBinding Titles, int fieldId) {
        // Only field id 0, the library's "whole object changed" id, marks bit 0. For example, a
        // change reported with field id 0 moves flags from 0 to 0x1 and returns true, so a rebind
        // is requested.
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
            // Cleared under the lock before the child runs, so changes arriving mid-pass set fresh
            // bits.
            mDirtyFlags = 0;
        }
        // With no variables of its own, the pass consists of the child's pending bindings.
        executeBindingsOn(titles);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is reported as handled and the value is discarded.
        return true;
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titles
        flag 1 (0x2L): null
    flag mapping end*/
}
