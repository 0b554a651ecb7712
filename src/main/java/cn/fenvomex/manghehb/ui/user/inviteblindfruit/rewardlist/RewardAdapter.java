/*
 * Binds each reward record into a row with nickname, reward source, time text, the amount and a
 * circle-cropped avatar. RewardListActivity feeds it page by page through the load-more module
 * that implementing LoadMoreModule exposes.
 */
package cn.fenvomex.manghehb.ui.user.inviteblindfruit.rewardlist;

import android.widget.ImageView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.BlindFruitInviteRewardBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RewardAdapter extends BaseQuickAdapter<BlindFruitInviteRewardBean, BaseViewHolder>
        implements LoadMoreModule {

    public RewardAdapter() {
        // Every row inflates this single layout.
        super(R.layout.user_inviteblindfruit_rewardlist_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, BlindFruitInviteRewardBean item) {
        holder.setText(R.id.tv_nickname, item.nickname);
        holder.setText(R.id.tv_reward_from, item.reward_from);
        holder.setText(R.id.tv_time, item.getTimeDesc());
        // Shows a signed yuan amount, e.g. money 2.5 becomes "+2.5元".
        holder.setText(R.id.tv_reward, "+" + item.money + "元");
        ImageView avatarIv = holder.getView(R.id.iv_avatar);
        // Glide ties the load to the view, so a recycled row drops its old request. The default
        // avatar covers loading and failure.
        Glide.with(avatarIv)
                .load(item.avatar)
                .apply(new RequestOptions().circleCrop())
                .placeholder(R.mipmap.touxiang_default)
                .error(R.mipmap.touxiang_default)
                .into(avatarIv);
    }
}
