/*
 * Binds each invited user into a list row with nickname, time text and a circle-cropped avatar.
 * InvitedListActivity feeds it page by page, using the load-more module that implementing
 * LoadMoreModule exposes.
 */
package cn.fenvomex.manghehb.ui.user.inviteblindfruit.invitedlist;

import android.widget.ImageView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.BlindFruitInvitedUserBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class InvitedAdapter extends BaseQuickAdapter<BlindFruitInvitedUserBean, BaseViewHolder>
        implements LoadMoreModule {

    public InvitedAdapter() {
        // Every row inflates this single layout.
        super(R.layout.user_inviteblindfruit_invitedlist_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, BlindFruitInvitedUserBean item) {
        holder.setText(R.id.tv_nickname, item.nickname);
        holder.setText(R.id.tv_time, item.getTimeDesc());

        ImageView avatarIv = holder.getView(R.id.iv_avatar);
        // Loading into the view replaces any earlier request for a recycled row. The default
        // avatar covers both loading and failure.
        Glide.with(avatarIv)
                .load(item.avatar)
                .apply(new RequestOptions().circleCrop())
                .placeholder(R.mipmap.touxiang_default)
                .error(R.mipmap.touxiang_default)
                .into(avatarIv);
    }
}
