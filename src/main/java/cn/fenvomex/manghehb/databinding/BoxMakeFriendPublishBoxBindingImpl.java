/*
 * Locates the views of box_make_friend_publish_box and hands them to its abstract parent. The
 * static tables tell mapBindings where each view and the included title layout land in the
 * bindings array, and the constructor casts each slot into place before calling invalidateAll.
 * After that, setting a bit in mDirtyFlags schedules executeBindings, which clears the flags and
 * rebinds titles. Bits are set either by invalidateAll or by a change reported from titles. No
 * view of this binding's own is written, and every read or write of the flags happens while
 * holding this object's lock.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.BR;

public class BoxMakeFriendPublishBoxBindingImpl extends BoxMakeFriendPublishBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: index 0 for the root LinearLayout, index 1 for the included title binding,
        // and indices 2 through 10 for the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Declares that the view at index 0 contains one include tagged title_layout, whose
        // binding goes into slot 1 and is built from R.layout.title_layout.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {cn.fenvomex.manghehb.R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array. The constructor reads the same
        // indices, so the two must change together; for example, et_address maps to 10, and
        // bindings[10] becomes etAddress.
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.iv_avatar, 2);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_name, 3);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.iv_sex, 4);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_age, 5);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.et_content, 6);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.photoRecycler, 7);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.et_phone, 8);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_area, 9);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.et_address, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BoxMakeFriendPublishBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills an array of size 11 using both static
        // tables, then the private constructor consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BoxMakeFriendPublishBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which onFieldChange handles as localFieldId 0
        // for the titles binding.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (cn.fenvomex.manghehb.databinding.TitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to identify the root, then setRootTag stores this
        // binding on the root so a later bind on the same view returns it.
        this.mboundView0.setTag(null);
        // Registers titles as a child of this binding, so a rebind requested by the child is
        // forwarded to this binding.
        setContainedBinding(this.titles);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Overwrites the flags with flag 1 (0x2L), this binding's own refresh bit, rather than OR-ing
     * into them, then invalidates titles as well so both layers rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against invalidation and executeBindings running at the same
        // time.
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
        // Pending if this binding has any flag set or the included title binding still has work
        // queued; either one alone makes the result true.
        if (titles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are stored; any id and value are accepted, and the method reports true without
     * changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner so the included title binding uses the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the titles binding, is handled; any other slot returns false, which means
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitles((cn.fenvomex.manghehb.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitles(cn.fenvomex.manghehb.databinding.TitleLayoutBinding Titles, int fieldId) {
        // Only a change to all fields (BR._all) sets flag 0 and returns true; a report for a
        // single field id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during the rebind sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinds the included title binding synchronously as part of this pass.
        executeBindingsOn(titles);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titles
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
