/*
 * Binds one invited user's reward entry from the home summary into a row showing nickname, reward
 * source, time text, the amount and a round avatar. BaseQuickAdapter calls convert for each
 * visible item.
 */
package cn.fenvomex.manghehb.ui.user.inviteblindfruit.home;

import android.widget.ImageView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.BlindFruitInviteHomeBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeRewardAdapter extends BaseQuickAdapter<BlindFruitInviteHomeBean.InviteUserBean, BaseViewHolder>
        implements LoadMoreModule {

    public HomeRewardAdapter() {
        // Every row inflates this single layout.
        super(R.layout.user_inviteblindfruit_home_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, BlindFruitInviteHomeBean.InviteUserBean item) {
        holder.setText(R.id.tv_nickname, item.nickname);
        holder.setText(R.id.tv_reward_from, item.reward_from);
        holder.setText(R.id.tv_time, item.getTimeDesc());
        // Prefixes a plus sign and appends the yuan suffix, e.g. money 5 shows as "+5元".
        holder.setText(R.id.tv_reward, "+" + item.money + "元");
        ImageView avatarIv = holder.getView(R.id.iv_avatar);
        // Glide binds the load to the view, so a recycled row cancels its old request. The default
        // avatar shows while loading and also when the load fails.
        Glide.with(avatarIv)
                .load(item.avatar)
                .apply(new RequestOptions().circleCrop())
                .placeholder(R.mipmap.touxiang_default)
                .error(R.mipmap.touxiang_default)
                .into(avatarIv);
    }
}
