/*
 * Connects a LinearLayout-rooted screen's list and empty image to their binding fields and keeps
 * the included title layout's binding in step with this one. Static tables assign the include and
 * the two id'd views slots in an Object array. mapBindings fills that array, and the constructor
 * casts the slots into the superclass fields. With no variables, a binding pass only clears the
 * dirty flags and runs the title binding's pending work. Invalidation, pending checks and the
 * lifecycle owner are also forwarded to that child.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityExtractionRecordsDetailsBindingImpl extends ActivityExtractionRecordsDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a title-binding change and bit 0x2 a full invalidation. Starting at -1 keeps
     * the binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // The 4 slots are the root at 0, the title include at 1, and two id'd views; the same 4 is
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"title_layout"}, new int[]{1}, new int[]{cn.fenvomex.manghehb.R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerView goes to slot 2 and emptyView to slot 3.
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.recyclerView, 2);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.emptyView, 3);
    }

    public ActivityExtractionRecordsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityExtractionRecordsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field-name order: emptyView comes first but is read from bindings[3],
        // and recyclerView from bindings[2]. The 1 reserves local field 0, the title binding.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (cn.fenvomex.manghehb.view.XRecyclerView) bindings[2]
                , (cn.fenvomex.manghehb.databinding.TitleLayoutBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Registers this binding as the title binding's container so that the child's rebind
        // requests arrive here.
        setContainedBinding(this.titles);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to just the full-invalidation bit. The child is invalidated too,
            // since its pass only runs from executeBindings.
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
        // Pending work in the title binding runs during this binding's pass, so it is reported
        // here.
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
        // Any id other than 0 is not observed, so it returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTitles((cn.fenvomex.manghehb.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitles(cn.fenvomex.manghehb.databinding.TitleLayoutBinding Titles, int fieldId) {
        // Only field id 0 of the title binding sets bit 0x1 and returns true.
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
            // Flags are zeroed before the child runs, so a change reported during its run stays
            // pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titles);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here: any id returns true and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }
}
