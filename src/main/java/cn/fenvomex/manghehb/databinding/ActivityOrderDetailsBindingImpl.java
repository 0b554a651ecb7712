/*
 * Maps the inflated activity_order_details tree into typed view fields and keeps the included
 * title layout's binding in step with this one. The static tables tell mapBindings which slot each
 * include and each view with an id lands in, and the private constructor casts those slots into
 * the superclass fields. Dirty state lives in mDirtyFlags under this instance's lock:
 * invalidateAll and onChangeTitles set bits, hasPendingBindings reads them together with the
 * child's state, and executeBindings clears them and passes the rebind on to titles.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.BR;
import cn.fenvomex.manghehb.R;

/**
 * Concrete binding for activity_order_details. The layout declares no variables, so it only
 * observes its included binding.
 */
public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, then come the includes and the views with ids. The slot count must
        // equal the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include sits inside the root at index 0 under the tag title_layout, and its binding
        // goes to slot 1, which is why bindings[1] is cast to TitleLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {R.layout.title_layout});
        // Each view id gets a fixed slot from 2 to 18, and the constructor reads the same indices;
        // for example R.id.button at 18 becomes the second superclass argument. Changing a slot
        // here without changing the matching cast either fails the cast or wires the wrong view
        // into a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.receiveGoods, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.tv3, 7);
        sViewsWithIds.put(R.id.tvMall, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.price, 10);
        sViewsWithIds.put(R.id.orderSn, 11);
        sViewsWithIds.put(R.id.createTime, 12);
        sViewsWithIds.put(R.id.moeny, 13);
        sViewsWithIds.put(R.id.payType, 14);
        sViewsWithIds.put(R.id.deliverGoods, 15);
        sViewsWithIds.put(R.id.recyclerView1, 16);
        sViewsWithIds.put(R.id.bottomLl, 17);
        sViewsWithIds.put(R.id.button, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an Object array of length 19, indexed by the
        // slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is the number of included bindings, which are the only observed
        // objects.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (cn.fenvomex.manghehb.databinding.TitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag stops it from being treated as an unbound layout root again.
        this.mboundView0.setTag(null);
        // This must come after the super call, because titles is only assigned there.
        setContainedBinding(this.titles);
        setRootTag(root);
        // Runs last, once the root tag is set, so the first rebind it requests sees a fully wired
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the title layout.
        titles.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value that stays in place until the
            // first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (titles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, the call stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to the included binding, so both use one lifecycle.
        titles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titles; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitles((cn.fenvomex.manghehb.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitles(cn.fenvomex.manghehb.databinding.TitleLayoutBinding Titles, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1; a change to a single field returns
        // false and marks nothing.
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
        synchronized(this) {
            // There are no expressions, so this only resets the flags and rebinds the includes.
            mDirtyFlags = 0;
        }
        // Runs after the flags are reset and outside the lock, so the child's own pending bindings
        // execute without holding this instance's monitor.
        executeBindingsOn(titles);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titles
        flag 1 (0x2L): null
    flag mapping end*/
}
