/*
 * Binds the exchange payment layout, a LinearLayout root with an included title_layout and sixteen
 * views with ids for the address, goods, totals and pay button. mapBindings fills an 18-slot
 * array: slot 0 is the root, slot 1 holds the TitleLayoutBinding for the include, and slots 2 to
 * 17 hold the mapped views. The included binding, held in titles, is observed as local field 0.
 * Invalidation, pending-binding checks, the lifecycle owner and rebinding are all passed on to it.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

public class MallexchangePayActivityBindingImpl extends MallexchangePayActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; 18 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Registers one include on the root view at index 0. The "title_layout" view is bound with
        // R.layout.title_layout and its binding is stored in slot 1, so the mapped ids start at
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {R.layout.title_layout});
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
        sViewsWithIds.put(R.id.tv_total_goods_count, 13);
        sViewsWithIds.put(R.id.tv_total_price_subtitle, 14);
        sViewsWithIds.put(R.id.tv_total_price, 15);
        sViewsWithIds.put(R.id.tv_total_price_unit, 16);
        sViewsWithIds.put(R.id.btn_pay, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MallexchangePayActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 18: the root, the include slot and sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MallexchangePayActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field, the included binding. The casts follow the parent's parameter
        // order, so bindings[17], from R.id.btn_pay, goes first as a Button, and bindings[1]
        // arrives as a TitleLayoutBinding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (cn.fenvomex.manghehb.databinding.TitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (cn.fenvomex.manghehb.view.GoodsCountView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of titles, so a rebind that the included binding
        // requests is routed through this one.
        setContainedBinding(this.titles);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the full-rebind flag, while flag 0 is left for changes
                // reported by titles. The included binding is invalidated too.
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
        // Checked after this binding's own flags, so a change pending only in titles still counts
        // as pending here.
        if (titles.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the title layout follows the same lifecycle as this screen.
        titles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included title binding, is handled; any other id returns
                // false.
                return onChangeTitles((cn.fenvomex.manghehb.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitles(cn.fenvomex.manghehb.databinding.TitleLayoutBinding Titles, int fieldId) {
        // fieldId 0 is the catch-all id, so it sets flag 0 and returns true to request a rebind.
        // Other field ids change nothing.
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
        synchronized(this) {
            // Clears the flags under the lock before executeBindingsOn runs any pending bindings
            // of titles in this same pass.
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
