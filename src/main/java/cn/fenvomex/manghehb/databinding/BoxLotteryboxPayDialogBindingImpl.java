/*
 * Locates the pay dialog's views, hands them to the abstract parent, and runs the dirty-flag cycle
 * that decides whether a binding pass is pending. The layout declares no variables, so the cycle
 * carries no data. invalidateAll marks a single flag and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings tests it. All access to the flags is synchronized on the
 * binding instance. The root LinearLayout is kept privately in mboundView0; every other view is
 * reachable through the public fields of the parent.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BoxLotteryboxPayDialogBindingImpl extends BoxLotteryboxPayDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a slot from 1 to 15, keeping slot 0 for the root. That is why
        // mapBindings below is asked for an array of 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.btn_close, 1);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.iv_box_image, 2);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_box_price, 3);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_box_name, 4);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_lottery_type, 5);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.layout_address, 6);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.layout_no_address, 7);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.layout_receiver_address, 8);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_receiver_address, 9);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_receiver_name, 10);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_receiver_phone, 11);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_default_address_flag, 12);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.rbtn_wechat_pay, 13);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.rbtn_ali_pay, 14);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.btn_pay, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BoxLotteryboxPayDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the tree under root and places each view whose id appears in
        // sViewsWithIds into its slot. The root goes into slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BoxLotteryboxPayDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are rearranged into the parent's parameter order. btnPay is read from slot 15, and
        // rbtnAliPay from slot 14 ahead of rbtnWechatPay from slot 13, the reverse of their
        // mapping order. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[14]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's own tag before setRootTag records this binding on root, so a
        // later bind on the same view can return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x1 is the only flag. Called from
                // the constructor, this replaces the field's all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. Because the flags start at all ones and are
            // reset to 0x1, this stays true until executeBindings runs.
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
        // No observable is ever registered, so no field change can require a rebind and the result
        // is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or expressions to evaluate, a binding pass only resets the flags
            // to zero, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
