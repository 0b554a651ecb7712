/*
 * Maps the views of user_blindfruiteinvite_home_activity into the parent fields and attaches a
 * nested binding for the included title layout. sIncludes tells mapBindings to build that child
 * binding in slot 2, under the LinearLayout in slot 1, while sViewsWithIds places the views that
 * have ids. The child is registered as local field 0, so any change it reports sets dirty flag
 * 0x1L. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass their
 * work on to the child, so the parent and the included layout stay in step.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.BR;
import cn.fenvomex.manghehb.R;

import com.lihang.ShadowLayout;

public class UserBlindfruiteinviteHomeActivityBindingImpl extends UserBlindfruiteinviteHomeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts table covers all 15 slots. Only slot 1 has an entry: it includes
        // title_transparency_layout, whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"title_transparency_layout"},
            new int[] {2},
            new int[] {R.layout.title_transparency_layout});
        // Slots 3 to 14 are keyed by view id. Slots 0 to 2 are the root, the LinearLayout that
        // holds the include, and the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.guide_line, 4);
        sViewsWithIds.put(R.id.subtitle_income, 5);
        sViewsWithIds.put(R.id.layout_reward, 6);
        sViewsWithIds.put(R.id.tv_reward, 7);
        sViewsWithIds.put(R.id.btn_withdraw, 8);
        sViewsWithIds.put(R.id.btn_invited_users, 9);
        sViewsWithIds.put(R.id.tv_invited_user_count, 10);
        sViewsWithIds.put(R.id.btn_invited_rewards, 11);
        sViewsWithIds.put(R.id.tv_received_reward, 12);
        sViewsWithIds.put(R.id.layout_reward_detail, 13);
        sViewsWithIds.put(R.id.recycler_reward_detail, 14);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public UserBlindfruiteinviteHomeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 is one more than the highest slot (14). It covers the root, the
        // container, the included binding and twelve id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UserBlindfruiteinviteHomeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing titles. bindings[2] holds a
        // binding object rather than a view, which is why it is cast to
        // TitleTransparencyLayoutBinding.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (Button) bindings[8]
            , (View) bindings[4]
            , (LinearLayout) bindings[6]
            , (ShadowLayout) bindings[13]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[5]
            , (TitleTransparencyLayoutBinding) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The container at slot 1 has no id of its own; sIncludes reaches it by its slot, so its
        // tag is cleared here as the root's is.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers titles as a child, so it is rebound together with this binding instead of on
        // its own schedule.
        setContainedBinding(this.titles);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L); flag 0 is reserved for changes that titles reports.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the included layout.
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
        // The parent counts as pending when only the child has work left, for example after titles
        // was invalidated on its own.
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
        // The child gets the same LifecycleOwner, so LiveData in the included layout follows the
        // same lifecycle as the parent.
        titles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titles, as registered through the field count of 1; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitles((TitleTransparencyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitles(TitleTransparencyLayoutBinding Titles, int fieldId) {
        switch (fieldId) {
            // BR._all is how the child reports a change to any of its fields. That sets flag 0x1L
            // and returns true, so the parent schedules a rebind.
            case BR._all: {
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
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first and then runs the child's pending bindings; the parent
        // itself has no expressions of its own.
        executeBindingsOn(titles);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titles
        flag 1 (0x2L): null
    flag mapping end*/
}
