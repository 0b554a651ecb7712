/*
 * Builds the merchant settlement screen binding from an inflated tree with three include tags, and
 * keeps those child bindings in step with it. Using sIncludes, mapBindings creates the binding for
 * the header include inside slot 1 and for the commit and result includes inside slot 2, and
 * stores them in slots 3, 4 and 5. The constructor registers each child with setContainedBinding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings then forward to all
 * three, so one call here reaches the whole screen. Dirty bits 0x1, 0x2 and 0x4 track the three
 * children, and 0x8 tracks a full invalidation.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.fenvomex.manghehb.R;

public class MallcommonMerchantsettlementActivityBindingImpl extends MallcommonMerchantsettlementActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 layoutHeader, 2 layoutSwitcher, 3 to 5 the include bindings, 6
        // the status bar placeholder.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"title_transparency_layout"},
            new int[] {3},
            new int[] {R.layout.title_transparency_layout});
        // Two includes share parent slot 2, so the commit form and the result both sit inside
        // layoutSwitcher. The arrays are parallel, pairing each include name with its slot and
        // layout resource.
        sIncludes.setIncludes(2, 
            new String[] {"mallcommon_merchantsettlement_commit", "mallcommon_merchantsettlement_commit_result"},
            new int[] {4, 5},
            new int[] {R.layout.mallcommon_merchantsettlement_commit,
                R.layout.mallcommon_merchantsettlement_commit_result});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_placeholder, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MallcommonMerchantsettlementActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MallcommonMerchantsettlementActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, matching the three cases of onFieldChange: 0 commitLayout, 1
        // commitResultLayout, 2 header.
        super(bindingComponent, root, 3
            , (cn.fenvomex.manghehb.databinding.MallcommonMerchantsettlementCommitBinding) bindings[4]
            , (cn.fenvomex.manghehb.databinding.MallcommonMerchantsettlementCommitResultBinding) bindings[5]
            , (cn.fenvomex.manghehb.databinding.TitleTransparencyLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (cn.fenvomex.manghehb.view.StatusBarPlaceholderView) bindings[6]
            );
        // Makes this binding the parent of each include, so a rebind a child requests is routed
        // through this binding.
        setContainedBinding(this.commitLayout);
        setContainedBinding(this.commitResultLayout);
        setContainedBinding(this.header);
        this.layoutHeader.setTag(null);
        this.layoutSwitcher.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them: 0x8 alone marks a full invalidation,
                // and the children are invalidated directly on the following lines.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        commitLayout.invalidateAll();
        commitResultLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are polled after the lock is released, in header, commitLayout,
        // commitResultLayout order; the first one with pending work ends the search.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        commitLayout.setLifecycleOwner(lifecycleOwner);
        commitResultLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId selects the child whose change sets its own bit; an unknown id falls
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommitLayout((cn.fenvomex.manghehb.databinding.MallcommonMerchantsettlementCommitBinding) object, fieldId);
            case 1 :
                return onChangeCommitResultLayout((cn.fenvomex.manghehb.databinding.MallcommonMerchantsettlementCommitResultBinding) object, fieldId);
            case 2 :
                return onChangeHeader((cn.fenvomex.manghehb.databinding.TitleTransparencyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommitLayout(cn.fenvomex.manghehb.databinding.MallcommonMerchantsettlementCommitBinding CommitLayout, int fieldId) {
        // Only fieldId 0 sets the 0x1 bit and returns true; any other field id returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommitResultLayout(cn.fenvomex.manghehb.databinding.MallcommonMerchantsettlementCommitResultBinding CommitResultLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(cn.fenvomex.manghehb.databinding.TitleTransparencyLayoutBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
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
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they execute
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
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
