/*
 * Binds the publish screen's layout. The static tables tell ViewDataBinding.mapBindings which slot
 * of a twelve-entry array each view with an id and the included title binding go to, and the
 * private constructor hands those slots to the parent as typed fields. The included title binding
 * is the one observed local field, so invalidation, pending checks and lifecycle calls also reach
 * it. mDirtyFlags, guarded by this object's lock, records what needs rebinding, and requestRebind
 * schedules executeBindings.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class DynamicPublishActivityBindingImpl extends DynamicPublishActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included title binding, and slots 2 to 11 the views
        // listed below; the include sits in the view at slot 0, so its binding lands in slot 1 and
        // is cast to TitleLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {cn.fenvomex.manghehb.R.layout.title_layout});
        // Maps each id to its slot; publishEt goes to slot 2, so bindings[2] is cast to EditText
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.publishEt, 2);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.btn_add_topic_flag, 3);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.layout_topics, 4);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.photoLl, 5);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.photoTv, 6);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.photoRecycler, 7);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.layout_authority, 8);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_authority, 9);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.layout_location, 10);
        sViewsWithIds.put(cn.fenvomex.manghehb.R.id.tv_address, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DynamicPublishActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DynamicPublishActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single field handled in onFieldChange; each cast must
        // agree with the slot map or a ClassCastException follows.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (cn.fenvomex.manghehb.databinding.TitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the root during mapping; setRootTag then ties root to this
        // binding.
        this.rootLayout.setTag(null);
        setContainedBinding(this.titles);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the general invalidate bit; the child is reset directly on the
                // next line rather than through flag 0.
                mDirtyFlags = 0x2L;
        }
        titles.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding makes this binding report pending even when its own
        // flags are clear.
        if (titles.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding registered by setContainedBinding; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitles((cn.fenvomex.manghehb.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitles(cn.fenvomex.manghehb.databinding.TitleLayoutBinding Titles, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting flag 0 under the lock keeps a concurrent executeBindings from losing
                    // the bit; returning true lets ViewDataBinding schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change during its pass sets a new bit
            // for a later pass.
            mDirtyFlags = 0;
        }
        // Batch Binding Executes
        executeBindingsOn(titles);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titles
        flag 1 (0x2L): null
    flag mapping end*/
}
