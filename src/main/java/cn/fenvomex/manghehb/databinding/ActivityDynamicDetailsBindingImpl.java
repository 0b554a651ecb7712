/*
 * Wires the views of a LinearLayout-rooted screen to the fields of its binding and keeps the
 * included title layout's binding in step with this one. Two static tables assign each view and
 * the one include a slot in an Object array, which mapBindings fills in one walk of the view tree.
 * The private constructor then casts those slots into the superclass fields. With no variables to
 * bind, a binding pass only clears the dirty flags and runs the title binding's pending work.
 * Invalidation, pending checks and the lifecycle owner are all passed on to that child as well.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDynamicDetailsBindingImpl extends ActivityDynamicDetailsBinding {

    /**
     * Slot 0, the root, holds one include, title_layout, whose binding goes into slot 1. The 17
     * given here is the size of the slot array and matches the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, 2 through 16; the constructor reads the views back by these
     * numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a change reported by the title binding and bit 0x2 a full invalidation.
     * Starting at -1, with every bit set, the binding counts as pending until the first pass
     * clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"title_layout"}, new int[]{1}, new int[]{cn.fenvomex.manghehb.R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.starPic, 2);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.nameTv, 3);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.time, 4);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.content, 5);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.grid_layout, 6);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_share, 7);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.cb_favour, 8);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_comment, 9);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.pinglunNum, 10);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.recycler, 11);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.loginLl, 12);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.layout_comment_images, 13);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.pinglunEt, 14);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.pinglunTv, 15);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.xiangce, 16);
    }

    public ActivityDynamicDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 17 slots from the root view, and the private constructor then reads
        // them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityDynamicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in field-name order, not slot order, so each argument is
        // cast from the slot the tables gave it. For example, cb_favour was put at 8, so
        // bindings[8] comes first. The 1 reserves one observed local field, id 0, which
        // onFieldChange maps to the title binding.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (cn.fenvomex.manghehb.view.ninegridlayout.NineGridLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.EditText) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (cn.fenvomex.manghehb.databinding.TitleLayoutBinding) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[16]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view, which the mapping step has already read.
        this.mboundView0.setTag(null);
        // Links the title binding to this one so that its rebind requests go through this binding.
        setContainedBinding(this.titles);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with the full-invalidation bit. The title binding is
            // invalidated separately because executeBindings only forwards to it.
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
        // A pending title binding makes this one pending too, because the child's work runs inside
        // this binding's pass.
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
        // Only local field 0, the title binding, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitles((cn.fenvomex.manghehb.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitles(cn.fenvomex.manghehb.databinding.TitleLayoutBinding Titles, int fieldId) {
        // Only field id 0 of the title binding sets bit 0x1 and returns true; other ids leave the
        // flags alone.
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
            // Flags are cleared before the title binding runs, so a change reported during that
            // run sets a fresh bit and stays pending rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titles);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored: every id is reported as accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
