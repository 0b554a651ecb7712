/*
 * Sets up the goods-detail layout for Android data binding. A static table maps seventeen view ids
 * to slots in a bindings array, and the constructor has the library fill that array from the
 * inflated tree. Each slot is then cast to its view type and handed to the superclass. The layout
 * has no variables and no observed fields, so one dirty bit only records that a first pass is
 * pending: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.fenvomex.manghehb.R;

public class MallblindfruitexchangeGoodsdetailActivityBindingImpl extends MallblindfruitexchangeGoodsdetailActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing to expand into nested
        // bindings.
        sIncludes = null;
        // Keys are resource ids and values are indexes into the bindings array. Index 0 is left
        // for the root FrameLayout, so the slots run from 1 to 17 and the array length passed
        // below is 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.status_bar_placeholder, 2);
        sViewsWithIds.put(R.id.view_pager_goods_images, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.cb_collect, 5);
        sViewsWithIds.put(R.id.tv_indication, 6);
        sViewsWithIds.put(R.id.layout_brief, 7);
        sViewsWithIds.put(R.id.tv_blind_fruit_price, 8);
        sViewsWithIds.put(R.id.tv_stock_count, 9);
        sViewsWithIds.put(R.id.tv_goods_brief, 10);
        sViewsWithIds.put(R.id.spec_container, 11);
        sViewsWithIds.put(R.id.webview_goods_info, 12);
        sViewsWithIds.put(R.id.tv_mine_blind_fruit_count, 13);
        sViewsWithIds.put(R.id.btn_exchange, 14);
        sViewsWithIds.put(R.id.layout_header, 15);
        sViewsWithIds.put(R.id.header_btn_back, 16);
        sViewsWithIds.put(R.id.header_cb_collect, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public MallblindfruitexchangeGoodsdetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the array size: one slot per entry in sViewsWithIds plus slot 0 for the root.
        // Adding an id to the table without raising this number would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MallblindfruitexchangeGoodsdetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing here is observed. The arguments are
        // positional, so a wrong slot or a wrong cast fails with a ClassCastException when the
        // binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[14]
            , (cn.fenvomex.manghehb.view.checked.CheckedImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (cn.fenvomex.manghehb.view.checked.CheckedImageView) bindings[17]
            , (com.lihang.ShadowLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RadioGroup) bindings[11]
            , (cn.fenvomex.manghehb.view.StatusBarPlaceholderView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.webkit.WebView) bindings[12]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings reads to find the root. setRootTag then stores
        // this binding on the root view so the library can look it up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so a new binding reports pending work until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit in the flag mapping below, so this single bit is the whole
                // dirty state.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run and executeBindings has not yet. The field
            // starts as all ones, so even a freshly built instance reports pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // Returns true for every variable id without storing the value, because the layout
                // declares no variables.
                boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no field to mark dirty, so every change is
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass, because there are no binding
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
