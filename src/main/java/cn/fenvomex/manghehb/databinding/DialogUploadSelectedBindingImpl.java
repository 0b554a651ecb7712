/*
 * Builds the dialog_upload_selected binding. The public constructor walks the inflated tree into
 * five slots, with the LinearLayout root in slot 0 and four buttons found by ID. The private
 * constructor then casts and reorders those slots into the base fields. No local fields are
 * observed, so the only state is a one-bit dirty mask, guarded by this object's monitor.
 * invalidateAll sets the bit, executeBindings clears it, and hasPendingBindings reports it.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

public class DialogUploadSelectedBindingImpl extends DialogUploadSelectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are what the constructor reads: photo is 1, video 2, album 3 and
        // dismiss 4. For example, btnDismiss comes from bindings[4].
        sViewsWithIds.put(R.id.btn_photo, 1);
        sViewsWithIds.put(R.id.btn_video, 2);
        sViewsWithIds.put(R.id.btn_photo_album, 3);
        sViewsWithIds.put(R.id.btn_dismiss, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogUploadSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogUploadSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's mapping tag is cleared once the view is kept in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the mask becomes exactly 0x1 whatever it held
                // before.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask makes hasPendingBindings return false. No views are updated,
            // because nothing is observed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
