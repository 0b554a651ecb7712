/*
 * Concrete binding for the my_self layout that finds every view with an id in one pass over the
 * inflated tree and hands them to the parent constructor. The static table maps each view id to a
 * slot, mapBindings fills a 35-slot array from the root, and the private constructor casts each
 * slot into a field. The binding holds no variables or observed fields. The rebind cycle of
 * invalidateAll, requestRebind and executeBindings therefore only sets and clears a dirty flag.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

public class FragmentMySelfBindingImpl extends FragmentMySelfBinding {

    /**
     * No included layouts are mapped, so mapBindings only handles plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 holds the root view, which is read back as mboundView0.
        // The highest slot is 34, so the array needs 35 entries, which is the count passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phoneIv, 1);
        sViewsWithIds.put(R.id.setting, 2);
        sViewsWithIds.put(R.id.touxiang, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.personActivity, 6);
        sViewsWithIds.put(R.id.signin, 7);
        sViewsWithIds.put(R.id.moeny, 8);
        sViewsWithIds.put(R.id.balanceRecordActivity, 9);
        sViewsWithIds.put(R.id.tixian, 10);
        sViewsWithIds.put(R.id.chongzhi, 11);
        sViewsWithIds.put(R.id.vip_my, 12);
        sViewsWithIds.put(R.id.shiming_my, 13);
        sViewsWithIds.put(R.id.leftMy, 14);
        sViewsWithIds.put(R.id.rightMy, 15);
        sViewsWithIds.put(R.id.leftCl, 16);
        sViewsWithIds.put(R.id.heziNum, 17);
        sViewsWithIds.put(R.id.dongjieNum, 18);
        sViewsWithIds.put(R.id.rightCl, 19);
        sViewsWithIds.put(R.id.heziNum1, 20);
        sViewsWithIds.put(R.id.dongjieNum1, 21);
        sViewsWithIds.put(R.id.orderLl, 22);
        sViewsWithIds.put(R.id.allorder, 23);
        sViewsWithIds.put(R.id.rl1, 24);
        sViewsWithIds.put(R.id.rl2, 25);
        sViewsWithIds.put(R.id.rl3, 26);
        sViewsWithIds.put(R.id.rl4, 27);
        sViewsWithIds.put(R.id.share, 28);
        sViewsWithIds.put(R.id.ll1, 29);
        sViewsWithIds.put(R.id.tv1, 30);
        sViewsWithIds.put(R.id.ll2, 31);
        sViewsWithIds.put(R.id.tv2, 32);
        sViewsWithIds.put(R.id.more, 33);
        sViewsWithIds.put(R.id.viewPager, 34);
    }
    /**
     * The root ScrollView is kept here because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings returns the filled view array, and the private constructor unpacks it. The size
     * 35 must stay above the highest slot in sViewsWithIds, or that view has nowhere to go.
     */
    public FragmentMySelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentMySelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, allorder
        // comes first but is taken from slot 23, which matches its entry in sViewsWithIds. The 0
        // means no observed fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (cn.fenvomex.manghehb.view.AutofitViewPager) bindings[34]
            , (android.widget.RelativeLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the marker tag that mapBindings read from the root view.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first executeBindings runs after
        // construction.
        invalidateAll();
    }

    /**
     * Sets the flag to the single bit 0x1 under the lock. This keeps the write ordered against the
     * reset in executeBindings, which runs when the scheduled rebind fires.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings. The flag starts at all ones,
     * invalidateAll sets it to 1, and only executeBindings resets it to 0.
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
     * The binding holds no variables, so the value is not stored and true is returned for every
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, since the parent was given a count of 0, so a field
     * change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so executing only clears the flag. That ends the
     * pending state reported by hasPendingBindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
