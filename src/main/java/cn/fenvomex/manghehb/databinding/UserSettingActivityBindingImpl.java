/*
 * Concrete binding for the settings screen. Static tables tell mapBindings where each view lands
 * in a 13-slot array, and the private constructor passes those slots to the parent's fields in its
 * parameter order. A long of dirty flags records pending work. The only nested binding is titles,
 * so invalidation, the pending check, the lifecycle owner and execution are all forwarded to it. A
 * change reported by titles sets bit 0x1 and schedules a rebind; executeBindings itself only
 * clears the flags and runs the bindings of titles.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

public class UserSettingActivityBindingImpl extends UserSettingActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the slot count: slot 0 is the root, slot 1 the included title layout and slots 2
        // to 12 the views with ids; it must equal the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside the view at index 0, uses R.layout.title_layout and stores its
        // binding in slot 1, which the constructor casts to TitleLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot; the constructor's casts read these exact indices,
        // so a changed number here needs the matching cast changed.
        sViewsWithIds.put(R.id.btn_setting_person_profiles, 2);
        sViewsWithIds.put(R.id.mima, 3);
        sViewsWithIds.put(R.id.addressLl, 4);
        sViewsWithIds.put(R.id.btn_invite_code, 5);
        sViewsWithIds.put(R.id.clear, 6);
        sViewsWithIds.put(R.id.totalCacheSize, 7);
        sViewsWithIds.put(R.id.yonghu, 8);
        sViewsWithIds.put(R.id.btn_privacy_policy, 9);
        sViewsWithIds.put(R.id.cb_push_individuation, 10);
        sViewsWithIds.put(R.id.logout, 11);
        sViewsWithIds.put(R.id.zhuxiao, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public UserSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an Object array of 13 entries using both
        // static tables, then the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UserSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the one field id, 0 for titles, handled in
        // onFieldChange. The casts reorder slots into the parent's parameter order, for example
        // addressLl from slot 4 and titles from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (cn.fenvomex.manghehb.databinding.TitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding as the container of titles before the first invalidateAll, which
        // already forwards to titles.
        setContainedBinding(this.titles);
        setRootTag(root);
        // Marks everything dirty at the end of construction so that the first pass binds all
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the catch-all bit; bit 0x1 is left to onChangeTitles, so a later
                // titles change still shows up on its own.
                mDirtyFlags = 0x2L;
        }
        // Without this call titles would keep its old state and its views would not be refreshed
        // by the rebind.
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
        // Checked after leaving the lock, since titles tracks its own pending state.
        if (titles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps titles observing the same lifecycle as this binding.
        titles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, titles, is observed; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitles((cn.fenvomex.manghehb.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitles(cn.fenvomex.manghehb.databinding.TitleLayoutBinding Titles, int fieldId) {
        switch (fieldId) {
            // Field id 0 means titles changed as a whole: bit 0x1 is set and true is returned so
            // that a rebind follows.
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
            // Flags are cleared under the lock before the work runs, so a change arriving during
            // executeBindingsOn sets a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        // Runs pending bindings of titles now, inside this pass, rather than in a separate frame.
        executeBindingsOn(titles);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titles
        flag 1 (0x2L): null
    flag mapping end*/
}
