package cn.fenvomex.manghehb.ui.user.invite;

import android.widget.ImageView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.invite.InvitedRecordBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Binds one invite record per row: nickname, reward text, time and a round avatar.
 */
public class InvitedRecordAdapter extends BaseQuickAdapter<InvitedRecordBean, BaseViewHolder> implements LoadMoreModule
{
    public InvitedRecordAdapter()
    {
        super(R.layout.user_invitedlist_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, InvitedRecordBean recordBean)
    {
        holder.setText(R.id.tv_nickname, recordBean.nickname);
        // The reward is built from freeze_box, so a value of 3 shows "+3个盒子积分".
        holder.setText(R.id.tv_reward, "+" + recordBean.freeze_box + "个盒子积分");
        holder.setText(R.id.tv_time, recordBean.create_time);

        ImageView avatar = holder.getView(R.id.iv_avatar);
        // The avatar is cropped to a circle, and the default avatar shows while loading and when
        // the load fails.
        Glide.with(avatar).load(recordBean.avatar)
                .apply(new RequestOptions().circleCrop())
                .placeholder(R.mipmap.touxiang_default).error(R.mipmap.touxiang_default)
                .into(avatar);
    }
}
