/*
 * Concrete binding for the avatar options dialog. Four button ids map to slots 1 to 4, and the
 * root occupies slot 0. The private constructor hands those slots to the parent's fields. Nothing
 * is observed and no variables are stored, so the dirty flags only move between 0x1 after
 * invalidateAll and 0 after executeBindings.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

public class UserSettingAvatarDialogMoreBindingImpl extends UserSettingAvatarDialogMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no include, so slot lookup depends only on sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot indices are the ones cast in the constructor; changing one here means
        // changing that cast.
        sViewsWithIds.put(R.id.btn_photo, 1);
        sViewsWithIds.put(R.id.btn_photo_album, 2);
        sViewsWithIds.put(R.id.btn_save_to_album, 3);
        sViewsWithIds.put(R.id.btn_dismiss, 4);
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout rootLayout;

    public UserSettingAvatarDialogMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus four buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserSettingAvatarDialogMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. The slots are reordered to the parent's order, so btnDismiss,
        // stored in slot 4, comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is cast to the layout's top-level view class, so the layout's root element must
        // stay of that type.
        this.rootLayout = (com.lihang.ShadowLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, and it keeps hasPendingBindings true until the next
                // execution.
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
        // Nothing is registered, so every change notification returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes a pass, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
