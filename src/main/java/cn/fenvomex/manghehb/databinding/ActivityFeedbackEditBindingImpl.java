/*
 * Connects an amount field, two radio buttons and a button on a LinearLayout-rooted screen to
 * their binding fields, and keeps the included title layout's binding in step. Static tables
 * assign the include and four id'd views slots in an Object array. mapBindings fills that array,
 * and the constructor casts the slots into the superclass fields. No variables are bound, so a
 * pass clears the dirty flags and runs the title binding's pending work. Invalidation, pending
 * checks and the lifecycle owner are passed on to that child too.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFeedbackEditBindingImpl extends ActivityFeedbackEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a title-binding change and bit 0x2 a full invalidation. The initial -1 keeps
     * the binding pending until it first executes.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six slots: the root at 0, the title include at 1, and four id'd views; mapBindings
        // receives the same 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"title_layout"}, new int[]{1}, new int[]{cn.fenvomex.manghehb.R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views take slots 2 to 5 in this order, which is not the order the superclass constructor
        // wants them in.
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.et_recharge_price, 2);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.rbtn_wechat_pay, 3);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.rbtn_ali_pay, 4);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.btn_recharge, 5);
    }

    public ActivityFeedbackEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityFeedbackEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field-name order, so the slots are read out of sequence. btnRecharge
        // comes from bindings[5], etRechargePrice from [2], rbtnAliPay from [4] and rbtnWechatPay
        // from [3]. The 1 reserves local field 0 for the title binding.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[2]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
                , (cn.fenvomex.manghehb.databinding.TitleLayoutBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view, which mapping has already read.
        this.mboundView0.setTag(null);
        // Makes this binding the title binding's container so that the child's rebind requests
        // reach it.
        setContainedBinding(this.titles);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only the full-invalidation bit, and invalidates the child, whose pass runs
            // only through executeBindings.
            mDirtyFlags = 0x2L;
        }
        titles.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's work runs within this binding's pass, so a pending child makes this binding
        // pending.
        if (titles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is handled; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeTitles((cn.fenvomex.manghehb.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitles(cn.fenvomex.manghehb.databinding.TitleLayoutBinding Titles, int fieldId) {
        // Field id 0 from the title binding sets bit 0x1; any other id changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing before the child executes keeps any change reported during that run pending
            // for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titles);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held: every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
