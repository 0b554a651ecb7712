/*
 * Connects the views of the inflated goods-shop layout to the typed fields declared by
 * FragmentGoodsShopBinding. The public constructor has mapBindings walk the view tree into a
 * 17-slot array, and the private constructor casts each slot and passes it to the parent in field
 * order. The layout has no variables or observed fields, so the dirty-flag cycle runs but never
 * writes to a view: invalidateAll marks flag 0 and asks for a rebind, and executeBindings only
 * clears the flags. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags, and
 * each reads or writes it under the instance lock.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentGoodsShopBindingImpl extends FragmentGoodsShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so mapBindings receives null for sIncludes.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // sixteen ids take slots 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.ll1, 1);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv1, 2);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.v1, 3);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.ll2, 4);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv2, 5);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.v2, 6);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.ll3, 7);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv3, 8);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.v3, 9);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.ll4, 10);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv4, 11);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.v4, 12);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.ll5, 13);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv5, 14);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.v5, 15);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.viewPager, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentGoodsShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is one root slot plus the sixteen ids in sViewsWithIds; mapBindings stores
        // each found view at the index recorded for its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's field order, not slot order. For example, R.id.tv3
     * is stored at slot 8, and bindings[8] is cast to TextView and passed as the eighth view,
     * after the five LinearLayouts and tv1 and tv2. The leading 0 means no observable fields are
     * tracked.
     */
    private FragmentGoodsShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // The root LinearLayout sits in slot 0 and has no public field, so it is held here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags starts with every bit set; here it is reset to flag 0 alone, which is the
        // only flag this binding defines.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class for a rebind; no view is updated in this method.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and value, stores nothing, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change callback returns false and triggers
        // no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen under one lock, so an invalidation that arrives
            // afterwards sets fresh bits. The copied flags are not read again because the layout
            // has no binding expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
