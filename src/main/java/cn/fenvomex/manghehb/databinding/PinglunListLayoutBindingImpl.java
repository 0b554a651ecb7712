/*
 * Gives typed access to the views of the comment list item layout, which has ten views with ids
 * and no variables. The public constructor fills an eleven-slot array with mapBindings and keeps
 * the LinearLayout in slot 0 as the root. It passes the other ten views to the parent in
 * alphabetical order, then marks the binding dirty. After that, each executeBindings call only
 * clears the dirty flag. Access to mDirtyFlags is always under a lock on this.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

public class PinglunListLayoutBindingImpl extends PinglunListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a slot from 1 to 10 in the order the views are listed; slot 0 belongs to the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headIv, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.btnDeleteComment, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.flowLayout, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.huifu, 7);
        sViewsWithIds.put(R.id.ll, 8);
        sViewsWithIds.put(R.id.pinglunRecycler, 9);
        sViewsWithIds.put(R.id.open, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PinglunListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten id-mapped views; adding an id means growing this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PinglunListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameters, so slots jump about:
        // btnDeleteComment 3, content 4, flowLayout 5, headIv 1, huifu 7, ll 8, name 2, open 10,
        // pinglunRecycler 9, time 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (cn.fenvomex.manghehb.view.FlowLayout) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings used to place the root in slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so binding the same view again can find it.
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, until executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true whatever the id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions, this resets the flag and changes no view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
