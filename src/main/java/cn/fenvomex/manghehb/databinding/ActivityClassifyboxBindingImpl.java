/*
 * Concrete binding for activity_classifybox. The static tables tell mapBindings which array slot
 * each view takes, the private constructor casts those slots into the parent's fields, and a
 * dirty-flag word records what still needs rebinding. The included title binding is the only
 * observed child: its changes arrive through onFieldChange and set bit 0. Invalidation, pending
 * checks, the lifecycle owner and each binding pass are all forwarded to it. The layout has no
 * variables, so executeBindings only clears the flags and runs the title binding's pending work.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

public class ActivityClassifyboxBindingImpl extends ActivityClassifyboxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the included title, 2 the tab bar and 3 the
        // pager; this count must match the 4 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include that sits inside slot 0 (the root) is named title_layout, goes into slot 1
        // and is inflated from R.layout.title_layout.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {R.layout.title_layout});
        // These views are found by id rather than by tag. For example, R.id.tab_layout lands in
        // bindings[2], which the constructor casts to TabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.homeViewpager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityClassifyboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a four-element array indexed as in the static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityClassifyboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for titles, which is the only id that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (cn.fenvomex.manghehb.databinding.TitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Registers titles as a child binding, so its rebinds are tied to this binding.
        setContainedBinding(this.titles);
        // Stores this binding on root, so later bind() or DataBindingUtil.getBinding calls on that
        // view return this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the layout-wide (null) bit in the flag map below, so hasPendingBindings
                // reports true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its work runs when executeBindings reaches
        // executeBindingsOn(titles).
        titles.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the one in onChangeTitles, which can set flags from another
            // thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included title also counts, so a caller sees the state of the whole
        // tree.
        if (titles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title binding observes LiveData with the same owner.
        titles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (titles) exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitles((cn.fenvomex.manghehb.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitles(cn.fenvomex.manghehb.databinding.TitleLayoutBinding Titles, int fieldId) {
        // Field id 0 is the library's id for "any property changed". A change of that kind sets
        // bit 0, and the method ignores any other field id.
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
            // Flags are reset before binding, so a change that arrives during the pass marks the
            // binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titles);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted, nothing is stored, and true
        // reports it as handled.
        return true;
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titles
        flag 1 (0x2L): null
    flag mapping end*/
}
