/*
 * Finds the lottery result dialog's views by id and hands them to the abstract parent's
 * constructor. The layout declares no variables, so the dirty-flag cycle carries no data.
 * invalidateAll sets a single bit and requests a rebind, executeBindings only clears the bits, and
 * hasPendingBindings reports whether any bit is still set. Every read and write of the flags is
 * synchronized on the instance.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BoxLotteryboxLotteryresultDialogBindingImpl extends BoxLotteryboxLotteryresultDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take slots 1 to 7, which is why mapBindings is given an array size of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.blur_view, 1);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.iv_lottery_once_reward, 2);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.iv_lottery_three_reward1, 3);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.iv_lottery_three_reward2, 4);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.iv_lottery_three_reward3, 5);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.btn_not_receive, 6);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.btn_receive, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BoxLotteryboxLotteryresultDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the 8-slot array, so the private
        // constructor receives every mapped view already found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BoxLotteryboxLotteryresultDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order; for example, btnNotReceive comes
        // from slot 6 and btnReceive from slot 7. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on root, so a later bind
        // call can find the existing binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment works because 0x1 is the only flag. During construction this
                // also replaces the all-ones value the field starts with.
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
        // The layout registers no observables, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables to apply, a binding pass only marks the instance clean, which
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
