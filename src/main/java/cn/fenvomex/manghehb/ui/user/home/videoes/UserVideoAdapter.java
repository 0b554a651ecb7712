/*
 * Shows a list of video thumbnail URLs as grid cells. Each string item is both the image Glide
 * loads and, in the hosting fragment, the URL passed to the player.
 */
package cn.fenvomex.manghehb.ui.user.home.videoes;

import android.widget.ImageView;

import cn.fenvomex.manghehb.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class UserVideoAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule
{
    public UserVideoAdapter(List<String> data)
    {
        super(R.layout.user_home_item_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item)
    {
        ImageView iv = helper.getView(R.id.image);

        // Glide is bound to the ImageView itself, so the request follows that view's lifecycle and
        // a recycled cell's earlier load is replaced by this one.
        Glide.with(iv).load(item).into(iv);
    }
}
