/*
 * Concrete binding for the home fragment layout: one pass over the inflated tree fills the typed
 * fields, after which a dirty-flag word decides when a rebind is due. The layout binds no
 * variables, so a rebind only runs the pending bindings of the included title layout held in
 * header. invalidateAll, onChangeHeader and executeBindings all update mDirtyFlags inside
 * synchronized(this). hasPendingBindings reads the flags under the same lock and then asks the
 * included binding.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MallblindfruitHomeFragmentBindingImpl extends MallblindfruitHomeFragmentBinding {

    /**
     * Slot 1, the header container, holds one title_layout include whose binding is stored in slot
     * 2. The 12 is the total slot count, and it must match the size passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"title_layout"},
            new int[] {2},
            new int[] {cn.fenvomex.manghehb.R.layout.title_layout});
        // Maps each view id to its slot in the bindings array, from 3 to 11. Slot 0 is the root,
        // and slots 1 and 2 come from the include table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.status_bar_placeholder, 3);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.refreshLayout, 4);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.classicsHeader, 5);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.ll_search, 6);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.recycler_category, 7);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.layout_btn_activity, 8);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.score_number_view, 9);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tabs, 10);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.view_pager, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings returns a 12-element array indexed by those slots. For example, bindings[5]
     * holds the view with id classicsHeader, and the private constructor casts it into the
     * matching field.
     */
    public MallblindfruitHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MallblindfruitHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which onFieldChange dispatches to the included
        // header binding.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[5]
            , (cn.fenvomex.manghehb.databinding.TitleLayoutBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (cn.fenvomex.manghehb.view.ActivityScoreNumberView) bindings[9]
            , (cn.fenvomex.manghehb.view.StatusBarPlaceholderView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Makes header a child of this binding, so its bindings are run from executeBindings
        // through executeBindingsOn.
        setContainedBinding(this.header);
        // Clears the view tag once mapBindings has read it.
        this.headerContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so later bind or getBinding calls on that view
        // return the same object.
        setRootTag(root);
        // Turns the all-ones starting flags into 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, so a pending 0x1 header bit is
                // replaced here; header itself is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((cn.fenvomex.manghehb.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; any narrower field id leaves the flags unchanged and returns
     * false.
     */
    private boolean onChangeHeader(cn.fenvomex.manghehb.databinding.TitleLayoutBinding Header, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
