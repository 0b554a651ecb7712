/*
 * Binds the views of a LinearLayout-rooted layout to typed fields. The static id table tells
 * ViewDataBinding.mapBindings which array slot each view with an id lands in. The private
 * constructor then casts those slots into the superclass constructor, and the root is kept in its
 * own field. All binding state is the mDirtyFlags long, read and written under synchronized(this):
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it. The layout has no variables or observed fields, so a rebind changes no view and only
 * clears the flag.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

public class MainMineTopPartLayoutBindingImpl extends MainMineTopPartLayoutBinding {

    /**
     * No included layouts, so mapBindings resolves every view from this layout's own tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // take slots 1 to 26 and the array needs 27 entries; each slot must be unique and below
        // that size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_cover, 1);
        sViewsWithIds.put(R.id.status_bar_placeholder, 2);
        sViewsWithIds.put(R.id.ibtn_customer_service, 3);
        sViewsWithIds.put(R.id.ibtn_setting, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_username, 6);
        sViewsWithIds.put(R.id.iv_spokesman, 7);
        sViewsWithIds.put(R.id.tv_age, 8);
        sViewsWithIds.put(R.id.tv_user_id, 9);
        sViewsWithIds.put(R.id.layout_fans_count, 10);
        sViewsWithIds.put(R.id.tv_fans_count, 11);
        sViewsWithIds.put(R.id.layout_follow_count, 12);
        sViewsWithIds.put(R.id.tv_follow_count, 13);
        sViewsWithIds.put(R.id.layout_collect_count, 14);
        sViewsWithIds.put(R.id.tv_collect_count, 15);
        sViewsWithIds.put(R.id.ibtn_wallet, 16);
        sViewsWithIds.put(R.id.ibtn_gift, 17);
        sViewsWithIds.put(R.id.ibtn_realname, 18);
        sViewsWithIds.put(R.id.tv_realname_status, 19);
        sViewsWithIds.put(R.id.ibtn_box_score, 20);
        sViewsWithIds.put(R.id.ibtn_blind_fruit_score, 21);
        sViewsWithIds.put(R.id.btn_order_all, 22);
        sViewsWithIds.put(R.id.btn_order_stay_deliver_goods, 23);
        sViewsWithIds.put(R.id.btn_order_stay_receive_goods, 24);
        sViewsWithIds.put(R.id.btn_order_received_goods, 25);
        sViewsWithIds.put(R.id.btn_invite, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainMineTopPartLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns an Object[27] filled according to
        // the table above, which the private constructor then consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private MainMineTopPartLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not in slot order. For
        // example, R.id.btn_invite maps to 26, so bindings[26] is the first view argument. Each
        // cast throws ClassCastException if the inflated view at that id has a different type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (cn.fenvomex.manghehb.view.StatusBarPlaceholderView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root view itself. Its tag is cleared before setRootTag stores this binding
        // on root, so DataBindingUtil.getBinding(root) can find it later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass: mDirtyFlags starts as all ones and is set to 0x1 here, and
        // executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so 0x1 marks everything dirty. requestRebind is called
                // outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run: the value is 0x1 after
            // invalidateAll and 0 after the rebind.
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
        // Accepts any id and value without storing anything and reports success.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to set on the views, so a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
