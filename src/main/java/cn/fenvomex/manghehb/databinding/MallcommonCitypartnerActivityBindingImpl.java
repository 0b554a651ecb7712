/*
 * Connects the city-partner layout to three included layouts and one view. Slot 1 (layoutHeader)
 * includes title_transparency_layout, whose binding goes in slot 3. Slot 2 (layoutSwitcher)
 * includes the commit and commit-result layouts in slots 4 and 5, and the status bar placeholder
 * is in slot 6, so the array holds 7 slots. Dirty bits 0x1, 0x2 and 0x4 stand for commitLayout,
 * commitResultLayout and header, and 0x8 for the binding's own first pass. Each lifecycle,
 * invalidate, pending check and execute call is forwarded to all three children in the order
 * header, commitLayout, commitResultLayout.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.fenvomex.manghehb.BR;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.view.StatusBarPlaceholderView;

public class MallcommonCitypartnerActivityBindingImpl extends MallcommonCitypartnerActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 7-slot bindings array. The first argument of each setIncludes is the slot
        // of the parent view that holds the include, and the int arrays give the slots for the
        // child bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"title_transparency_layout"},
            new int[] {3},
            new int[] {R.layout.title_transparency_layout});
        // The two include names, slots and layout ids are parallel arrays matched by index; for
        // example, mallcommon_citypartner_commit_result goes to slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"mallcommon_citypartner_commit", "mallcommon_citypartner_commit_result"},
            new int[] {4, 5},
            new int[] {R.layout.mallcommon_citypartner_commit,
                R.layout.mallcommon_citypartner_commit_result});
        sViewsWithIds = new SparseIntArray();
        // Only one plain view is looked up by id. The two container views are located through tags
        // because they hold includes.
        sViewsWithIds.put(R.id.status_bar_placeholder, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public MallcommonCitypartnerActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the root, two containers, three included bindings and one id. It must match the
        // IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MallcommonCitypartnerActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per nested binding. Arguments follow the base
        // constructor's order, so header comes third although it is in slot 3 and commitLayout in
        // slot 4.
        super(bindingComponent, root, 3
            , (MallcommonCitypartnerCommitBinding) bindings[4]
            , (MallcommonCitypartnerCommitResultBinding) bindings[5]
            , (TitleTransparencyLayoutBinding) bindings[3]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (StatusBarPlaceholderView) bindings[6]
            );
        // layoutHeader and layoutSwitcher were found by their marker tags, so those tags are
        // cleared here just like the root's.
        this.layoutHeader.setTag(null);
        this.layoutSwitcher.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each nested binding is marked as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.commitLayout);
        setContainedBinding(this.commitResultLayout);
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, the no-variable bit. Each child's state is reset by its own
                // invalidateAll below.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        commitLayout.invalidateAll();
        commitResultLayout.invalidateAll();
        // One request covers the parent and all three children, because executeBindings runs them
        // all.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in the same order as executeBindings and returns at the first one
        // that has pending work.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (commitLayout.hasPendingBindings()) {
            return true;
        }
        if (commitResultLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included layout gets the same owner, so observers in any of them follow the
        // parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        commitLayout.setLifecycleOwner(lifecycleOwner);
        commitResultLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to children and flag bits: 0 is commitLayout (0x1), 1 is
        // commitResultLayout (0x2) and 2 is header (0x4). Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommitLayout((MallcommonCitypartnerCommitBinding) object, fieldId);
            case 1 :
                return onChangeCommitResultLayout((MallcommonCitypartnerCommitResultBinding) object, fieldId);
            case 2 :
                return onChangeHeader((TitleTransparencyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommitLayout(MallcommonCitypartnerCommitBinding CommitLayout, int fieldId) {
        // Only a whole-object change marks this binding dirty. A specific property id returns
        // false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommitResultLayout(MallcommonCitypartnerCommitResultBinding CommitResultLayout, int fieldId) {
        // Same rule as the handler above, but it sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(TitleTransparencyLayoutBinding Header, int fieldId) {
        // Same rule again, with bit 0x4 for the header.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during their passes
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending pass in the same call, in a fixed order, so all three included
        // layouts are current when this returns.
        executeBindingsOn(header);
        executeBindingsOn(commitLayout);
        executeBindingsOn(commitResultLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commitLayout
        flag 1 (0x2L): commitResultLayout
        flag 2 (0x4L): header
        flag 3 (0x8L): null
    flag mapping end*/
}
