/*
 * Binds one fan per row of the shared contact list item: a circle-cropped avatar with the default
 * image shown while loading and on error, the display name, and an action button. The button is
 * registered as a child click view, so its taps reach the fragment's item-child listener and not
 * the row listener.
 */
package cn.fenvomex.manghehb.ui.user.contact.fans;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.FansFollowBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FansAdapter extends BaseQuickAdapter<FansFollowBean, BaseViewHolder> implements LoadMoreModule {

    public FansAdapter() {
        super(R.layout.user_contact_fans_follow_list_item);
        addChildClickViewIds(R.id.button);
    }

    @Override
    protected void convert(BaseViewHolder holder, FansFollowBean item) {
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        Glide.with(ivAvatar).load(item.avatar).apply(new RequestOptions().circleCrop()).placeholder(R.mipmap.touxiang_default).error(R.mipmap.touxiang_default).into(ivAvatar);
        holder.setText(R.id.tv_nickname, item.getShowName());
        // Only the label depends on isFollower, reading "相互关注" (mutual follow) when true and "回关"
        // (follow back) otherwise; the white text and green background below are the same for
        // every row.
        holder.setText(R.id.button, item.isFollower() ? "相互关注" : "回关");
        holder.setTextColor(R.id.button, ContextCompat.getColor(getContext(), R.color.white));
        holder.setBackgroundResource(R.id.button, R.drawable.shadow2_green_068e4a);
    }
}
