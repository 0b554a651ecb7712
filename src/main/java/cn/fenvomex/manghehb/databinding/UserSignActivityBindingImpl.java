/*
 * Binds a layout whose root LinearLayout includes title_layout and holds a TextView, a GridLayout,
 * a Button and a SignDate view, and puts them into the typed fields of the parent class. The
 * constructor maps six slots, registers the included titles binding and then marks everything
 * dirty. Dirty state is one long guarded by this object's lock: bit 0x1 means titles changed and
 * bit 0x2 means invalidateAll was called. A pass only clears the bits and runs the titles
 * binding's pending work.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.BR;
import cn.fenvomex.manghehb.R;

public class UserSignActivityBindingImpl extends UserSignActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root is at 0, the included title layout at 1, and the id-only views at 2
        // to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include is a child of slot 0, and its binding is placed in slot 1 and built from
        // R.layout.title_layout.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {R.layout.title_layout});
        // Each id maps to a fixed slot; for example R.id.sign_date goes to bindings[5], which the
        // private constructor casts to SignDate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sign_days, 2);
        sViewsWithIds.put(R.id.grid_sign_status, 3);
        sViewsWithIds.put(R.id.btn_sign, 4);
        sViewsWithIds.put(R.id.sign_date, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public UserSignActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object[6] according to the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserSignActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the titles binding, which later shows up in onFieldChange as id 0; the
        // slots are passed in the superclass parameter order, not in slot order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.GridLayout) bindings[3]
            , (cn.fenvomex.manghehb.utls.rili.SignDate) bindings[5]
            , (cn.fenvomex.manghehb.databinding.TitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root LinearLayout, and its tag is cleared once mapBindings has used it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Without this registration, changes inside titles would never reach onFieldChange or mark
        // this binding dirty.
        setContainedBinding(this.titles);
        // Stores this binding on root so that bind and DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, invalidates titles too, then schedules the pass that runs
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titles.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's bits first and then the included one, so pending work in either makes
     * the result true; for example, mDirtyFlags == 0 with titles still dirty returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variable id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner to titles so that the included binding observes the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titles.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the titles binding, and any other id is ignored with false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitles((cn.fenvomex.manghehb.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all notification sets bit 0x1 and returns true, which makes the base class request a
     * rebind; a specific field id returns false and changes nothing.
     */
    private boolean onChangeTitles(cn.fenvomex.manghehb.databinding.TitleLayoutBinding Titles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so changes made during the pass set new bits, and
     * then runs titles' pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titles);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titles
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
