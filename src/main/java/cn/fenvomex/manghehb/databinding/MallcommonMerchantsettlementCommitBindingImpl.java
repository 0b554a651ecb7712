/*
 * Binds the views of the merchant settlement commit layout into the typed fields of its parent
 * class. The layout has a ScrollView root and fourteen views with ids. The public constructor
 * calls mapBindings, which walks the inflated tree into a 15-slot array, with slot 0 for the root
 * and slots 1 to 14 as set in sViewsWithIds. The private constructor then casts each slot to the
 * type the parent expects. The layout declares no variables and observes nothing, so a rebind only
 * clears the dirty flag.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

public class MallcommonMerchantsettlementCommitBindingImpl extends MallcommonMerchantsettlementCommitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to an array slot. For example, mapBindings puts the view with
        // R.id.btn_commit at bindings[12], and the constructor passes that slot on as a Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_merchant_name, 1);
        sViewsWithIds.put(R.id.et_main_product, 2);
        sViewsWithIds.put(R.id.et_business_category, 3);
        sViewsWithIds.put(R.id.et_contact_name, 4);
        sViewsWithIds.put(R.id.et_contact_phone, 5);
        sViewsWithIds.put(R.id.tv_meet_time, 6);
        sViewsWithIds.put(R.id.btn_upload_business_license, 7);
        sViewsWithIds.put(R.id.iv_business_license, 8);
        sViewsWithIds.put(R.id.btn_upload_merchant_cover_image, 9);
        sViewsWithIds.put(R.id.background_upload_merchant_cover, 10);
        sViewsWithIds.put(R.id.iv_merchant_cover_image, 11);
        sViewsWithIds.put(R.id.btn_commit, 12);
        sViewsWithIds.put(R.id.checkbox_agreement, 13);
        sViewsWithIds.put(R.id.btn_agreement, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public MallcommonMerchantsettlementCommitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 15, the root plus the fourteen mapped views, so it must stay one more
        // than the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MallcommonMerchantsettlementCommitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing is observed. The casts follow the parent
        // constructor's parameter order, not slot order, which is why bindings[10] comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's layout tag, which mapBindings has already used, and setRootTag then
        // stores this binding on the root so it can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty from the start so that executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the layout's only flag, mapped to null below, and stands for a full
                // rebind. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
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
        // Returns true for any variableId, and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags under the lock is the
            // whole rebind, and afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
