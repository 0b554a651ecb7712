/*
 * Connects the views of a LinearLayout-rooted screen, holding a refresh layout, a list and an
 * empty view, to their binding fields. It also keeps the included title layout's binding in step
 * with this one. Static tables give each view and the include a slot in an Object array that
 * mapBindings fills. The constructor then casts those slots into the superclass fields. A binding
 * pass has no variables of its own, so it clears the dirty flags and runs the title binding's
 * pending work. Invalidation, pending checks and the lifecycle owner are forwarded to that child.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityExtractRecordBindingImpl extends ActivityExtractRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 records a change from the title binding and bit 0x2 a full invalidation. The initial
     * -1 keeps the binding pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // The root in slot 0 includes title_layout, whose binding occupies slot 1. The 7 is the
        // slot-array size and matches the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"title_layout"}, new int[]{1}, new int[]{cn.fenvomex.manghehb.R.layout.title_layout});
        // Views get slots 2 through 6 by id, and the constructor reads them back by these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.refreshLayout, 2);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.classicsHeader, 3);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.recyclerView, 4);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.emptyView, 5);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.classicsFooter, 6);
    }

    public ActivityExtractRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the root view fills all 7 slots before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityExtractRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field-name order, not slot order. For example,
        // classicsFooter comes first and is read from bindings[6], the slot its id was given. The
        // 1 reserves local field 0 for the title binding.
        super(bindingComponent, root, 1
                , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[6]
                , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (cn.fenvomex.manghehb.view.XRecyclerView) bindings[4]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                , (cn.fenvomex.manghehb.databinding.TitleLayoutBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after the mapping step has read it.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title binding so that the child's rebind
        // requests are routed here.
        setContainedBinding(this.titles);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, then invalidates the title binding, whose pass
            // runs only through executeBindings here.
            mDirtyFlags = 0x2L;
        }
        titles.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work runs inside this binding's pass, so it counts as pending here
        // too.
        if (titles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 maps to the title binding; every other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTitles((cn.fenvomex.manghehb.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitles(cn.fenvomex.manghehb.databinding.TitleLayoutBinding Titles, int fieldId) {
        // A field id of 0 from the title binding sets bit 0x1; other ids change nothing and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing first means a change that arrives while the title binding executes leaves a
            // new bit set instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titles);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding holds no variables, so every id reports success and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }
}
