/*
 * Concrete binding for the main_mall_fragment layout. It finds the nine id-bearing views and the
 * LinearLayout root in one pass over the view tree. It then passes them to MainMallFragmentBinding
 * in that class's argument order. With no variables or observed fields, the binding state is one
 * dirty flag: the constructor sets it through invalidateAll, requestRebind schedules
 * executeBindings, and executeBindings clears it without touching any view.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainMallFragmentBindingImpl extends MainMallFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slots 1 to 9 are taken here
        // and slot 0 is the root, so the array has 10 entries.
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.layout_blur, 1);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.layout_search, 2);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.recycler_category_first_level, 3);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.btn_category, 4);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.layout_scroll_part, 5);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.recycler_category, 6);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.layout_btn_activity, 7);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.score_number_view, 8);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.recycler_goods, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MainMallFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 here must be the highest slot plus one, since the constructor below reads up to
        // bindings[9].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainMallFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's alphabetical argument order, not slot order. For example,
        // btnCategory comes first and reads slot 4, the slot of R.id.btn_category, while
        // scoreNumberView comes last and reads slot 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (cn.fenvomex.manghehb.view.ActivityScoreNumberView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a full rebind is needed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run, because the constructor calls
            // invalidateAll.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing share the lock invalidateAll uses, so an invalidation is either
        // covered by this pass or left pending for the next one.
        synchronized(this) {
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
