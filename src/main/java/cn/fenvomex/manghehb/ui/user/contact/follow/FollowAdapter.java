/*
 * Binds one followed user per row of the shared contact list item: a circle-cropped avatar with
 * the default image as fallback, the display name, and an action button whose look follows
 * isMineFollow. The button is a child click view, so the fragment handles its taps.
 */
package cn.fenvomex.manghehb.ui.user.contact.follow;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cn.fenvomex.manghehb.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FollowAdapter extends BaseQuickAdapter<FollowVO, BaseViewHolder> implements LoadMoreModule {

    public FollowAdapter() {
        super(R.layout.user_contact_fans_follow_list_item);
        addChildClickViewIds(R.id.button);
    }

    @Override
    protected void convert(BaseViewHolder holder, FollowVO item) {
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        Glide.with(ivAvatar).load(item.avatar).apply(new RequestOptions().circleCrop()).placeholder(R.mipmap.touxiang_default).error(R.mipmap.touxiang_default).into(ivAvatar);
        holder.setText(R.id.tv_nickname, item.getShowName());

        // A followed user gets a grey button with black text reading "相互关注" (mutual follow) or
        // "已关注" (followed), chosen by isFollower. Any other user gets the green "关注" (follow)
        // button in the style the fans list uses.
        if (item.isMineFollow) {
            holder.setText(R.id.button, item.isFollower() ? "相互关注" : "已关注");
            holder.setTextColor(R.id.button, ContextCompat.getColor(getContext(), R.color.black));
            holder.setBackgroundResource(R.id.button, R.drawable.shadow2_grey_efefef);
        } else {
            holder.setText(R.id.button, "关注");
            holder.setTextColor(R.id.button, ContextCompat.getColor(getContext(), R.color.white));
            holder.setBackgroundResource(R.id.button, R.drawable.shadow2_green_068e4a);
        }
    }
}
