/*
 * Fills the authority dialog binding from a nine-slot array built by mapBindings: slot 0 is the
 * ShadowLayout root and slots 1 to 8 are the views in sViewsWithIds. The layout has no includes
 * and no observed fields, so onFieldChange always reports false and executeBindings only clears
 * the dirty flags. The single flag bit only tracks whether a rebind is pending.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DynamicPublishDialogAuthorityBindingImpl extends DynamicPublishDialogAuthorityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.btn_dismiss, 1);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.btn_select, 2);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.radio_group, 3);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.radio_public, 4);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.subtitle_public, 5);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.radio_fans, 6);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.subtitle_fans, 7);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.radio_private, 8);
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout rootLayout;

    public DynamicPublishDialogAuthorityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DynamicPublishDialogAuthorityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed; casts follow the slot map, e.g.
        // radio_fans is slot 6, so bindings[6] becomes radioFans.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (cn.fenvomex.manghehb.view.checked.CheckedRelativeLayout) bindings[6]
            , (cn.fenvomex.manghehb.view.MultiRadioGroup) bindings[3]
            , (cn.fenvomex.manghehb.view.checked.CheckedRelativeLayout) bindings[8]
            , (cn.fenvomex.manghehb.view.checked.CheckedRelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (com.lihang.ShadowLayout) bindings[0];
        // Clears the tag used to locate the root during mapping; setRootTag then ties root to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit, so both invalidation and the first pass set 0x1.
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
        // With no observed fields, no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; this binding writes no view values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
