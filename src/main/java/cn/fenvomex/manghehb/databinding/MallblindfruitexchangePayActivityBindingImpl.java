/*
 * Connects the pay layout to its views and to one included title layout. In the static tables,
 * slot 0 (the root) includes title_layout, whose binding goes in slot 1, and eighteen ids map to
 * slots 2 through 19, so mapBindings fills a 20-slot array. Bit 0x1 belongs to titles and bit 0x2
 * to the binding's own first pass. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to titles, so parent and child are updated as one unit. The layout
 * has no variables.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.fenvomex.manghehb.BR;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.view.GoodsCountView;

import com.google.android.material.radiobutton.MaterialRadioButton;

public class MallblindfruitexchangePayActivityBindingImpl extends MallblindfruitexchangePayActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 20-slot bindings array. setIncludes(0, ...) says the include sits
        // directly under the view in slot 0, the root, and that its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {R.layout.title_layout});
        // Slots start at 2 because 0 is the root and 1 is the included title binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_address, 2);
        sViewsWithIds.put(R.id.layout_no_address, 3);
        sViewsWithIds.put(R.id.layout_receiver_address, 4);
        sViewsWithIds.put(R.id.tv_receiver_address, 5);
        sViewsWithIds.put(R.id.tv_receiver_name, 6);
        sViewsWithIds.put(R.id.tv_receiver_phone, 7);
        sViewsWithIds.put(R.id.tv_default_address_flag, 8);
        sViewsWithIds.put(R.id.iv_goods_image, 9);
        sViewsWithIds.put(R.id.tv_goods_name, 10);
        sViewsWithIds.put(R.id.tv_spec, 11);
        sViewsWithIds.put(R.id.view_goods_count, 12);
        sViewsWithIds.put(R.id.rbtn_wechat_pay, 13);
        sViewsWithIds.put(R.id.rbtn_ali_pay, 14);
        sViewsWithIds.put(R.id.rbtn_blind_fruit_pay, 15);
        sViewsWithIds.put(R.id.tv_total_goods_count, 16);
        sViewsWithIds.put(R.id.layout_total_price, 17);
        sViewsWithIds.put(R.id.tv_total_price, 18);
        sViewsWithIds.put(R.id.btn_pay, 19);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public MallblindfruitexchangePayActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the root plus titles plus the 18 ids. It must equal the size given to
        // IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MallblindfruitexchangePayActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for titles. The arguments follow the base constructor's
        // order, not slot order; for example btnPay comes first but is read from slot 19.
        super(bindingComponent, root, 1
            , (Button) bindings[19]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[17]
            , (MaterialRadioButton) bindings[14]
            , (MaterialRadioButton) bindings[15]
            , (MaterialRadioButton) bindings[13]
            , (cn.fenvomex.manghehb.databinding.TitleLayoutBinding) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (GoodsCountView) bindings[12]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks titles as contained in this binding, so its rebind requests are routed through
        // this one, which then runs both passes together.
        setContainedBinding(this.titles);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the no-variable bit. The child's own state is reset by
                // titles.invalidateAll just below rather than by bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // Without this, the title layout would keep any stale values after a full invalidate of
        // the screen.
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
        // A pending child counts as pending here because executeBindings is what runs the child's
        // pass.
        if (titles.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner, so any observers in it follow the
        // same lifecycle as the parent.
        titles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only local field and belongs to titles. Any other id falls through to false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitles((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitles(TitleLayoutBinding Titles, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. Any other property id
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps any bits already set, such as 0x2 from invalidateAll, so a pending
                    // first pass is not lost.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during the child's
            // pass sets a bit again and is not wiped out.
            mDirtyFlags = 0;
        }
        // Runs the child's pending pass within this call, so both layouts are updated together.
        executeBindingsOn(titles);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titles
        flag 1 (0x2L): null
    flag mapping end*/
}
