/*
 * Supplies the pages of a box carousel in which the plain bind sets nothing from the item, so the
 * only visible per-item effect is an animation driven by Boolean payloads. A true payload starts a
 * repeating scale animation on the box image, and a false payload clears it. The first bind of
 * position 0 applies a true payload itself, so the opening page is animated without any change
 * notification. Each item's name serves as its page title.
 */
package cn.fenvomex.manghehb.ui.box.lotterybox;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.base.IPageTitle;
import cn.fenvomex.manghehb.bean.payopenbox.LotteryBoxBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BoxAdapter extends BaseQuickAdapter<LotteryBoxBean, BaseViewHolder> implements IPageTitle {

    /**
     * One-shot flag: once cleared, later binds of position 0 no longer start the zoom themselves
     * and rely on payloads from notifyItemChanged.
     */
    private boolean mFirst = true;
    private Animation animation;

    public BoxAdapter() {
        super(R.layout.box_lotterybox_item_box);
    }

    /**
     * Loaded on first use and then reused by every holder that starts it.
     */
    private Animation getAnimation() {
        if (animation == null) animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_repeat);
        return animation;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (mFirst && position == 0) {
            mFirst = false;
            List<Boolean> list = new ArrayList<>();
            list.add(true);
            // getItem takes a data index, so header views are subtracted from the adapter
            // position; with no headers, position 0 maps to item 0.
            convert(holder, getItem(position- getHeaderLayoutCount()), list);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LotteryBoxBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);

        // An empty payload list comes from a full rebind and leaves the animation state as it is;
        // the first payload is cast to Boolean, so any other type throws.
        if (payloads.size() > 0) {
            boolean zoom = (Boolean) payloads.get(0);
            View view = holder.getView(R.id.iv_box);
            if (zoom) {
                view.startAnimation(getAnimation());
            } else {
                view.clearAnimation();
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LotteryBoxBean item) {
    }

    /**
     * Indexes the data directly with no header offset, unlike onBindViewHolder.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return getItem(position).name;
    }
}
