/*
 * Binds each DynamicBean to a list row: the text with clickable topics (hidden when empty), the
 * top flag, the publish time, and a grid of media URLs. Tapping a grid cell opens an image pager
 * or a video player, chosen by the MIME type of that cell's URL. The grid's view creator is set
 * once for each new holder. Data, columns, visibility and the click listener are reset on every
 * bind because holders are reused for other beans.
 */
package cn.fenvomex.manghehb.ui.main.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.DynamicBean;
import cn.fenvomex.manghehb.ui.dynamic.topic.TopicActivity;
import cn.fenvomex.manghehb.ui.media.ImagePagerActivity;
import cn.fenvomex.manghehb.ui.media.VideoPlayActivity;
import cn.fenvomex.manghehb.utls.MediaUtils;
import cn.fenvomex.manghehb.view.ninegridlayout.DynamicGridViewCreator;
import cn.fenvomex.manghehb.view.ninegridlayout.NineGridLayout;
import cn.fenvomex.manghehb.view.text.TopicText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MineDynamicAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> implements LoadMoreModule {
    public MineDynamicAdapter() {
        super(R.layout.main_mine_dynamic_item);
        // Taps on ibtn_more are not handled here; they go to whatever child click listener the
        // owner sets on the adapter.
        addChildClickViewIds(R.id.ibtn_more);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        NineGridLayout nineGridLayout = holder.getView(R.id.grid_layout);
        // This is set at holder creation rather than in convert, so a reused holder keeps its
        // creator without setting it again.
        nineGridLayout.setViewCreator(new DynamicGridViewCreator());
        return holder;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DynamicBean bean) {
        if (TextUtils.isEmpty(bean.content)) {
            holder.setGone(R.id.tv_content, true);
        } else {
            holder.setGone(R.id.tv_content, false);
            TopicText.setTopicTextStyler((TextView) holder.getView(R.id.tv_content), bean.content, TopicActivity::openActivity);
        }
        // setGone with true hides the view, so the flag shows only when isTop() is true.
        holder.setGone(R.id.view_top_flag, !bean.isTop());
        holder.setText(R.id.tv_publish_time, bean.getCreateTimeDesc());

        NineGridLayout nineGridLayout = holder.getView(R.id.grid_layout);
        // setData runs even for a null or empty list, so a reused row drops the previous bean's
        // media before the grid is hidden.
        nineGridLayout.setData(bean.image_urls);
        if (bean.image_urls == null || bean.image_urls.isEmpty()){
            nineGridLayout.setVisibility(View.GONE);
        }else {
            nineGridLayout.setVisibility(View.VISIBLE);
            // Exactly four items use two columns, giving a 2x2 grid; five items use three columns,
            // giving rows of three and two.
            if (bean.image_urls.size() == 4){
                nineGridLayout.setColumn(2);
            }else {
                nineGridLayout.setColumn(3);
            }
        }
        // The listener is replaced on each bind and captures the current bean, so position indexes
        // that bean's image_urls.
        nineGridLayout.setOnItemClickListener((itemView, position) -> {
            String extension = MediaUtils.getExtensionFromUrl(bean.image_urls.get(position));
            String mimeTypeFromExtension = MediaUtils.getMimeTypeFromExtension(extension);
            // Any URL that is not an image type, including one with an unrecognised extension,
            // goes to the video player under the extra "url". Images open the pager with the full
            // list at the tapped position.
            if (MediaUtils.isImage(mimeTypeFromExtension)){
                ImagePagerActivity.openActivity(getContext(), bean.image_urls, position);
            }else{
                Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                intent.putExtra("url", bean.image_urls.get(position));
                getContext().startActivity(intent);
            }
        });
    }
}
