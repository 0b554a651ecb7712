/*
 * Concrete binding for the pay layout: one pass over the inflated tree fills the 19 typed fields
 * plus the root, after which a dirty-flag word decides when rebinding is due. The layout binds no
 * variables, so a rebind only runs the pending bindings of the included title layout held in
 * titles. invalidateAll, onChangeTitles and executeBindings update mDirtyFlags inside
 * synchronized(this). hasPendingBindings reads the flags under the same lock before asking titles.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MallblindfruitPayActivityBindingImpl extends MallblindfruitPayActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, holds one title_layout include whose binding is stored in slot 1. The
        // 20 is the total slot count, and the same number is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {cn.fenvomex.manghehb.R.layout.title_layout});
        // View ids map to slots 2 through 19; for example, btn_pay takes slot 19, the last one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.layout_address, 2);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.layout_no_address, 3);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.layout_receiver_address, 4);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_receiver_address, 5);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_receiver_name, 6);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_receiver_phone, 7);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_default_address_flag, 8);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.iv_goods_image, 9);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_goods_name, 10);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_spec, 11);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.view_goods_count, 12);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.rbtn_wechat_pay, 13);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.rbtn_ali_pay, 14);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.rbtn_blind_fruit_pay, 15);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_total_goods_count, 16);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_total_price_unit, 17);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_total_price, 18);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.btn_pay, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MallblindfruitPayActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 20-element array indexed by slot, which the private constructor
        // casts into the base-class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MallblindfruitPayActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's alphabetical argument order, so the slot numbers
        // jump around: btnPay comes first from bindings[19], then ivGoodsImage from bindings[9]. A
        // local field count of 1 reserves slot 0 for titles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[14]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[15]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[13]
            , (cn.fenvomex.manghehb.databinding.TitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (cn.fenvomex.manghehb.view.GoodsCountView) bindings[12]
            );
        // Slot 0 is the layout's root LinearLayout. Its tag is cleared because mapBindings has
        // already read it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes titles a child of this binding, so its bindings run from executeBindings through
        // executeBindingsOn.
        setContainedBinding(this.titles);
        // Attaches this binding to the root view, so later bind or getBinding calls on it return
        // the same object.
        setRootTag(root);
        // Turns the all-ones starting flags into 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, so a pending 0x1 from titles is
                // dropped here; titles is invalidated on the next line anyway.
                mDirtyFlags = 0x2L;
        }
        titles.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that executeBindings uses to clear them, so the
        // 64-bit value is never seen half-written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with the local flags at zero, work left in the included title binding counts as
        // pending.
        if (titles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout; every id is reported as set without anything
        // being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on, so titles observes LiveData against the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        titles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitles((cn.fenvomex.manghehb.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0; any other field id returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeTitles(cn.fenvomex.manghehb.databinding.TitleLayoutBinding Titles, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are zeroed before titles runs, so a change reported during that run sets a new
        // bit rather than being erased.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titles);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titles
        flag 1 (0x2L): null
    flag mapping end*/
}
