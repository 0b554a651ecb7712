/*
 * Concrete binding for mall_goodsdetail_activity that resolves all sixteen views that have ids in
 * one pass and passes them to the abstract parent. The layout has no variables or observed fields,
 * so the data binding work here is bookkeeping only. The dirty flag starts as all ones,
 * invalidateAll sets bit 0 and requests a rebind, hasPendingBindings reports any nonzero flag, and
 * executeBindings just clears it.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

public class MallGoodsdetailActivityBindingImpl extends MallGoodsdetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this table, not the parent's parameter order. For example,
        // R.id.btn_exchange is slot 13 and is passed as the second view argument, btnExchange,
        // while slot 1 (scroll_view) lands in the eighth, scrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.status_bar_placeholder, 2);
        sViewsWithIds.put(R.id.view_pager_goods_images, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.cb_collect, 5);
        sViewsWithIds.put(R.id.tv_indication, 6);
        sViewsWithIds.put(R.id.layout_brief, 7);
        sViewsWithIds.put(R.id.tv_rmb_price, 8);
        sViewsWithIds.put(R.id.tv_stock_count, 9);
        sViewsWithIds.put(R.id.tv_goods_brief, 10);
        sViewsWithIds.put(R.id.spec_container, 11);
        sViewsWithIds.put(R.id.webview_goods_info, 12);
        sViewsWithIds.put(R.id.btn_exchange, 13);
        sViewsWithIds.put(R.id.layout_header, 14);
        sViewsWithIds.put(R.id.header_btn_back, 15);
        sViewsWithIds.put(R.id.header_cb_collect, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MallGoodsdetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: index 0 for the root FrameLayout plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MallGoodsdetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, because nothing in this layout is observed, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[13]
            , (cn.fenvomex.manghehb.view.checked.CheckedImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (cn.fenvomex.manghehb.view.checked.CheckedImageView) bindings[16]
            , (com.lihang.ShadowLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RadioGroup) bindings[11]
            , (cn.fenvomex.manghehb.view.StatusBarPlaceholderView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.webkit.WebView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; once it runs, the flag drops to 0 and hasPendingBindings
        // turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for every id, since no variables are declared.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the same lock that hasPendingBindings reads with; there are no
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
