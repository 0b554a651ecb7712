/*
 * Builds the binding for main_home_fragment. Construction walks the inflated tree once into a
 * fourteen-slot array, with the root LinearLayout in slot 0 and thirteen views placed by the id
 * table. It then passes them to the parent in its field order, records the binding on the root and
 * requests a first rebind. The layout binds no variables or expressions, so the rebind cycle only
 * sets and clears one dirty bit under the instance lock.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainHomeFragmentBindingImpl extends MainHomeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 13 in the order the ids are listed here; slot 0 is kept for the
        // root, so no id may use it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.layout_blur, 1);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.ll_search, 2);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.layout_scroll_part, 3);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.btn_mall_blind_fruit, 4);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.btn_exchange, 5);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_buy_time_range, 6);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.btn_tasks, 7);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.btn_sign_in, 8);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.btn_city_partner, 9);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.btn_spokesperson_selection, 10);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.btn_make_friends, 11);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tabs, 12);
        // view_pager takes the highest slot, 13, which is why the array below needs 14 entries.
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.view_pager, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MainHomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 must stay at least one more than the largest slot in the table; adding an id at
        // slot 14 without raising it would leave that view out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MainHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical field order, so slots are picked out of
        // sequence. For example, btnCityPartner is slot 9 (btn_city_partner), btnExchange is slot
        // 5 and tabs is slot 12.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared.
        this.mboundView0.setTag(null);
        // Records this binding on the root so that later lookups for that view return this object.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; setting it replaces the all-ones start value and marks
                // a rebind as due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so every id is reported as accepted and nothing is
            // stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so no change from them causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flag in one locked step; no view depends on a value, so nothing
            // else runs.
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
