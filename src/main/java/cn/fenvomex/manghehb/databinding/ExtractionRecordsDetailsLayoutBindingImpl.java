/*
 * Binds R.layout.extraction_records_details_layout, whose root LinearLayout sits in slot 0 and
 * whose eight id-tagged views fill slots 1 to 8. The public constructor has mapBindings walk the
 * tree into a nine-slot array, and the private constructor casts each slot and passes them to the
 * base class. There are no variables, included layouts or observed fields, so the single dirty bit
 * 0x1 only tracks whether a rebind was requested, and executeBindings merely clears it.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExtractionRecordsDetailsLayoutBindingImpl extends ExtractionRecordsDetailsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings receives null here.
        sIncludes = null;
        // Slot numbers must stay unique and below the nine passed to mapBindings, or they fall
        // outside the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.starPic, 1);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.nameTv, 2);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_age, 3);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_job, 4);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_phone, 5);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.content, 6);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.gridLayout, 7);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.dpV, 8);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ExtractionRecordsDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExtractionRecordsDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. The arguments follow the base
        // constructor's parameter order, not slot order: slot 6 (R.id.content, cast to TextView)
        // comes first and slot 8 (R.id.dpV, a plain View) second. Reordering the casts would pass
        // the wrong views or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (cn.fenvomex.manghehb.view.ninegridlayout.NineGridLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // itemLl is slot 0, the root, and its mapping tag is cleared.
        this.itemLl.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it makes hasPendingBindings return true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so every change report returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask is the whole pass, since no view here is set from an expression.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
