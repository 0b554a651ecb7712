/*
 * Connects the city partner form layout to its abstract binding by locating the ten id-bearing
 * views in the inflated tree and passing them, cast to their widget types, to the superclass
 * constructor. The layout binds no variables and observes no fields, so the dirty flags track only
 * one whole-layout invalidation bit, and executeBindings just clears it.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.fenvomex.manghehb.R;

public class MallcommonCitypartnerCommitBindingImpl extends MallcommonCitypartnerCommitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for
        // the root. For example, R.id.et_city goes to slot 1, and the private constructor casts
        // bindings[1] to EditText for etCity, so changing a slot here means changing that cast
        // too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_city, 1);
        sViewsWithIds.put(R.id.radio_group_applicant_type, 2);
        sViewsWithIds.put(R.id.radio_applicant_person, 3);
        sViewsWithIds.put(R.id.radio_applicant_enterprise, 4);
        sViewsWithIds.put(R.id.et_applicant_name, 5);
        sViewsWithIds.put(R.id.et_applicant_phone, 6);
        sViewsWithIds.put(R.id.tv_meet_offline_time, 7);
        sViewsWithIds.put(R.id.btn_commit, 8);
        sViewsWithIds.put(R.id.checkbox_agreement, 9);
        sViewsWithIds.put(R.id.btn_agreement, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public MallcommonCitypartnerCommitBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root plus the ten ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MallcommonCitypartnerCommitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the layout left on the root ScrollView, then setRootTag tags root with
        // this binding so the view can later be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the first frame after construction runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has, and it stands for a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
