/*
 * Binds the goods detail layout into its parent's fields; the layout is a FrameLayout root holding
 * an included tips_view layout and nineteen views with ids. mapBindings fills a 21-slot array:
 * slot 0 is the root, slot 1 gets the TipsViewBinding created for the include, and slots 2 to 20
 * follow sViewsWithIds. The included binding is observed as local field 0. Invalidation,
 * pending-binding checks, the lifecycle owner and rebinding are all passed on to it, so the outer
 * and inner bindings refresh together.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

public class MallexchangeGoodsdetailActivityBindingImpl extends MallexchangeGoodsdetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; 21 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Registers one include on the root view at index 0. The view tagged "tips_view" is bound
        // with R.layout.tips_view and its binding goes into slot 1, which is why the id map starts
        // at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"tips_view"},
            new int[] {1},
            new int[] {R.layout.tips_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.view_pager_goods_images, 3);
        sViewsWithIds.put(R.id.status_bar_placeholder, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.cb_collect, 6);
        sViewsWithIds.put(R.id.tv_indication, 7);
        sViewsWithIds.put(R.id.layout_brief, 8);
        sViewsWithIds.put(R.id.tv_rmb_price, 9);
        sViewsWithIds.put(R.id.tv_stock_count, 10);
        sViewsWithIds.put(R.id.tv_goods_brief, 11);
        sViewsWithIds.put(R.id.tv_box_price, 12);
        sViewsWithIds.put(R.id.tv_shelf_time_range, 13);
        sViewsWithIds.put(R.id.spec_container, 14);
        sViewsWithIds.put(R.id.webview_goods_info, 15);
        sViewsWithIds.put(R.id.tv_mine_blind_fruit_count, 16);
        sViewsWithIds.put(R.id.btn_exchange, 17);
        sViewsWithIds.put(R.id.layout_header, 18);
        sViewsWithIds.put(R.id.header_btn_back, 19);
        sViewsWithIds.put(R.id.header_cb_collect, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MallexchangeGoodsdetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 21: the root, the include slot and nineteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MallexchangeGoodsdetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field, the included binding, which onFieldChange numbers 0. bindings[1]
        // holds a TipsViewBinding, not a View, and is cast as one.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[17]
            , (cn.fenvomex.manghehb.view.checked.CheckedImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (cn.fenvomex.manghehb.view.checked.CheckedImageView) bindings[20]
            , (com.lihang.ShadowLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RadioGroup) bindings[14]
            , (cn.fenvomex.manghehb.view.StatusBarPlaceholderView) bindings[4]
            , (cn.fenvomex.manghehb.databinding.TipsViewBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.webkit.WebView) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of tipsView, so a rebind that the child requests is
        // routed through this binding.
        setContainedBinding(this.tipsView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-rebind flag, while flag 0 (0x1) is set when tipsView
                // reports a change. The child is invalidated as well so that both rebind.
                mDirtyFlags = 0x2L;
        }
        tipsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after this binding's own flags, so a change pending only in
        // tipsView still makes this return true.
        if (tipsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout follows the same lifecycle as this
        // one.
        tipsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id falls through and returns
                // false.
                return onChangeTipsView((cn.fenvomex.manghehb.databinding.TipsViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTipsView(cn.fenvomex.manghehb.databinding.TipsViewBinding TipsView, int fieldId) {
        // fieldId 0 is the catch-all id meaning every property may have changed, so flag 0 is set
        // and true is returned. Any other fieldId leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock first. executeBindingsOn then runs any pending
            // bindings of tipsView in the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tipsView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tipsView
        flag 1 (0x2L): null
    flag mapping end*/
}
