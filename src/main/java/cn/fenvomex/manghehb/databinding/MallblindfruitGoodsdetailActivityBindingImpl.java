/*
 * Supplies the concrete views for MallblindfruitGoodsdetailActivityBinding. mapBindings fills a
 * 19-entry array using the id table, the private constructor casts each slot into the superclass's
 * parameter list, and the root FrameLayout stays in mboundView0. A single dirty bit under
 * synchronized(this) records whether a rebind is pending. With no variables, executeBindings only
 * clears it.
 */
package cn.fenvomex.manghehb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

public class MallblindfruitGoodsdetailActivityBindingImpl extends MallblindfruitGoodsdetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 18 follow the ids listed here, and slot 0 is the root, giving the size 19
        // passed to mapBindings. A new view with an id needs a fresh slot, a larger size and a
        // matching argument in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.view_pager_goods_images, 2);
        sViewsWithIds.put(R.id.status_bar_placeholder, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.cb_collect, 5);
        sViewsWithIds.put(R.id.tv_indication, 6);
        sViewsWithIds.put(R.id.layout_brief, 7);
        sViewsWithIds.put(R.id.tv_rmb_price, 8);
        sViewsWithIds.put(R.id.tv_stock_count, 9);
        sViewsWithIds.put(R.id.tv_goods_brief, 10);
        sViewsWithIds.put(R.id.tv_reward_blind_fruit, 11);
        sViewsWithIds.put(R.id.spec_container, 12);
        sViewsWithIds.put(R.id.webview_goods_info, 13);
        sViewsWithIds.put(R.id.tv_mine_blind_fruit_count, 14);
        sViewsWithIds.put(R.id.btn_exchange, 15);
        sViewsWithIds.put(R.id.layout_header, 16);
        sViewsWithIds.put(R.id.header_btn_back, 17);
        sViewsWithIds.put(R.id.header_cb_collect, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MallblindfruitGoodsdetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MallblindfruitGoodsdetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracing one field: R.id.btn_back maps to 4, so bindings[4] is cast to ImageView and
        // stored in btnBack, the superclass's first view parameter. Slots 7, 5 and 18 must hold a
        // ShadowLayout and CheckedImageViews, or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[15]
            , (cn.fenvomex.manghehb.view.checked.CheckedImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (cn.fenvomex.manghehb.view.checked.CheckedImageView) bindings[18]
            , (com.lihang.ShadowLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RadioGroup) bindings[12]
            , (cn.fenvomex.manghehb.view.StatusBarPlaceholderView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.webkit.WebView) bindings[13]
            );
        // The root is the FrameLayout in slot 0. Its tag is cleared before setRootTag stores this
        // binding on root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; mDirtyFlags goes from all ones to 0x1.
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
            // Any set bit means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        boolean variableSet = true;
        // No variable is kept, yet true is returned for every id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
