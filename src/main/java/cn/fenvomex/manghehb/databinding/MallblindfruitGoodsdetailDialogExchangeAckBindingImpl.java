/*
 * Fills the binding for the exchange-ack layout, whose root is a ShadowLayout. mapBindings places
 * the six views with ids in slots 1 to 6 of a 7-entry array, and the private constructor casts
 * them into the superclass fields. The dirty flag, read and written under synchronized(this), only
 * records whether the empty rebind has run.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

public class MallblindfruitGoodsdetailDialogExchangeAckBindingImpl extends MallblindfruitGoodsdetailDialogExchangeAckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view_goods_count sits in slot 5 and must be a GoodsCountView for the cast in the private
        // constructor to succeed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_goods_image, 1);
        sViewsWithIds.put(R.id.tv_goods_name, 2);
        sViewsWithIds.put(R.id.spec_container, 3);
        sViewsWithIds.put(R.id.tv_blind_fruit_price, 4);
        sViewsWithIds.put(R.id.view_goods_count, 5);
        sViewsWithIds.put(R.id.btn_ack, 6);
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;

    public MallblindfruitGoodsdetailDialogExchangeAckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MallblindfruitGoodsdetailDialogExchangeAckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_ack is slot 6 yet the first argument, because the superclass parameters are in
        // alphabetical order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (cn.fenvomex.manghehb.view.GoodsCountView) bindings[5]
            );
        // Slot 0 is the ShadowLayout root, kept separately because it is not one of the superclass
        // fields. Its tag is cleared before setRootTag records this binding on root.
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from invalidateAll until executeBindings runs; for example, 0x1 means
            // pending and 0 means done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since no view depends on any variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
