/*
 * Concrete binding for the goods list layout: it locates six bound objects once at construction
 * and afterwards only tracks whether a rebind is due. Slot 0 of the bindings array is the root
 * LinearLayout, slot 1 the included title_layout binding, and slots 2 to 5 the views looked up by
 * id. Because executeBindings sets no view properties, a rebind only clears the dirty bits and
 * flushes the nested title binding. Changes raised by the title binding arrive through
 * onFieldChange as local field 0 and set bit 0x1, which hasPendingBindings reports until the next
 * executeBindings.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

public class MallGoodslistActivityBindingImpl extends MallGoodslistActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots match the count given to mapBindings; slot 0, the root, declares one include,
        // title_layout, placed at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {R.layout.title_layout});
        // Maps view ids to their slots in the bindings array; these numbers must agree with the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_placeholder, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.classicsHeader, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MallGoodslistActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the six objects that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MallGoodslistActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (cn.fenvomex.manghehb.view.StatusBarPlaceholderView) bindings[2]
            , (cn.fenvomex.manghehb.databinding.TitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Registers the title binding as observed local field 0, which is why the constructor
        // passes a field count of 1 and why onFieldChange handles case 0.
        setContainedBinding(this.titles);
        // Tags root with this binding so a later lookup on the same view finds this instance.
        setRootTag(root);
        // Must come last: it reads titles, which the super constructor sets, and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones start value with only bit 0x2,
                // keeping it apart from bit 0x1, which title changes set.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so one call also refreshes the included title
        // bar.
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
        // Pending work in the included title binding also counts, so callers need not query it
        // separately.
        if (titles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding's observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding registered in the constructor, is observed; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitles((cn.fenvomex.manghehb.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitles(cn.fenvomex.manghehb.databinding.TitleLayoutBinding Titles, int fieldId) {
        // Field id 0 from the title binding marks this binding dirty and returns true so a rebind
        // is scheduled; other field ids return false and cause none.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the child is flushed, so a change arriving during the
            // flush sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(titles);
    }
}
