/*
 * Concrete binding for the pay layout: it resolves nineteen objects once, in a single mapBindings
 * pass, and afterwards only tracks dirty state. Slot 0 is the root LinearLayout, slot 1 the
 * included title_layout binding, and slots 2 to 18 the views listed by id. executeBindings sets no
 * view properties, so a rebind only clears the dirty bits and flushes the nested title binding;
 * screen content is set through the public view fields. Title binding changes reach onFieldChange
 * as local field 0 and set bit 0x1, which stays set until the next flush.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

public class MallPayActivityBindingImpl extends MallPayActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 19 must equal the count given to mapBindings below; only the root slot has an
        // include.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {R.layout.title_layout});
        // Slot numbers index the bindings array and must match the casts in the private
        // constructor; for example, btn_pay at 18 is read back as bindings[18] for btnPay.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_address, 2);
        sViewsWithIds.put(R.id.layout_no_address, 3);
        sViewsWithIds.put(R.id.layout_receiver_address, 4);
        sViewsWithIds.put(R.id.tv_receiver_address, 5);
        sViewsWithIds.put(R.id.tv_receiver_name, 6);
        sViewsWithIds.put(R.id.tv_receiver_phone, 7);
        sViewsWithIds.put(R.id.tv_default_address_flag, 8);
        sViewsWithIds.put(R.id.iv_goods_image, 9);
        sViewsWithIds.put(R.id.tv_goods_name, 10);
        sViewsWithIds.put(R.id.tv_spec, 11);
        sViewsWithIds.put(R.id.view_goods_count, 12);
        sViewsWithIds.put(R.id.rbtn_wechat_pay, 13);
        sViewsWithIds.put(R.id.rbtn_ali_pay, 14);
        sViewsWithIds.put(R.id.tv_total_goods_count, 15);
        sViewsWithIds.put(R.id.tv_total_price_unit, 16);
        sViewsWithIds.put(R.id.tv_total_price, 17);
        sViewsWithIds.put(R.id.btn_pay, 18);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MallPayActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated view tree once and hands the resulting array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MallPayActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: rbtnAliPay comes from
        // slot 14 and rbtnWechatPay from slot 13, the reverse of their id order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[14]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[13]
            , (cn.fenvomex.manghehb.databinding.TitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (cn.fenvomex.manghehb.view.GoodsCountView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping has consumed it.
        this.mboundView0.setTag(null);
        // Makes the title binding local field 0, matching the count of 1 passed to super and case
        // 0 in onFieldChange.
        setContainedBinding(this.titles);
        setRootTag(root);
        // Runs after the super constructor has assigned titles, since it invalidates that binding
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones start value with just bit 0x2, leaving
                // bit 0x1 for title changes.
                mDirtyFlags = 0x2L;
        }
        titles.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the title bar keeps this binding reported as pending too.
        if (titles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title binding on the same lifecycle owner.
        this.titles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field other than 0 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitles((cn.fenvomex.manghehb.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitles(cn.fenvomex.manghehb.databinding.TitleLayoutBinding Titles, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so a rebind is requested; other ids change
        // nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before flushing the child, so a change raised meanwhile marks the binding
            // dirty again.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(titles);
    }
}
