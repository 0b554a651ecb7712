/*
 * Finds the make-friend home screen's views by id, passes them to the abstract parent, and runs a
 * dirty-flag cycle that holds no data because the layout declares no variables. The constructor
 * maps the views, tags the root and calls invalidateAll. That method sets the single flag and
 * requests a rebind, and executeBindings then clears it. hasPendingBindings reports whether the
 * flag is still set, and every flag access is synchronized on the instance. The root FrameLayout
 * is kept privately in mboundView0.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BoxMakeFriendHomeActivityBindingImpl extends BoxMakeFriendHomeActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns the nine view ids to slots 1 to 9 and leaves slot 0 for the root. This is the
        // source of the array size 10 in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.status_bar_placeholder, 1);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.btn_back, 2);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.btn_record, 3);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.btn_rule, 4);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.pag_view, 5);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.placeholder_avatar, 6);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.view_matching, 7);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.btn_lottery_man, 8);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.btn_lottery_woman, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BoxMakeFriendHomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array by walking the tree under root, one slot for the root
        // and one for each mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BoxMakeFriendHomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order. For example, statusBarPlaceholder
        // comes from slot 1 but is passed eighth, and pagView is cast to org.libpag.PAGView from
        // slot 5. The leading 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (org.libpag.PAGView) bindings[5]
            , (android.widget.Space) bindings[6]
            , (cn.fenvomex.manghehb.view.StatusBarPlaceholderView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's own tag so that setRootTag can record this binding on root for later
        // bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag. When reached from the
                // constructor, it replaces the field's all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a binding pass is still due. This holds from construction
            // until executeBindings first runs.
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
        // No observable is registered, so the switch has no cases and every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flags, which ends the pending state
            // seen by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
