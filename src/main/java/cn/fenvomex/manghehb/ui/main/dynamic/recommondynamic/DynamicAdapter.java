/*
 * Binds each post row: author avatar and name, publish time, optional text with topic styling,
 * optional address, share, comment and favour counts, a follow button, and a nine-grid of images
 * or videos. The constructor records the logged-in user's id and registers the four child views
 * whose taps the owning fragment handles. Partial updates arrive as a Pair payload of view id and
 * post, letting the favour or follow control be rebound without redrawing the whole row.
 */
package cn.fenvomex.manghehb.ui.main.dynamic.recommondynamic;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.DynamicBean;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.ui.dynamic.topic.TopicActivity;
import cn.fenvomex.manghehb.ui.media.ImagePagerActivity;
import cn.fenvomex.manghehb.ui.media.VideoPlayActivity;
import cn.fenvomex.manghehb.utls.MediaUtils;
import cn.fenvomex.manghehb.view.ninegridlayout.DynamicGridViewCreator;
import cn.fenvomex.manghehb.view.ninegridlayout.NineGridLayout;
import cn.fenvomex.manghehb.view.text.TopicText;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class DynamicAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> implements LoadMoreModule {

    // 当前登录用户id
    private final String mUserId;

    public DynamicAdapter(List<DynamicBean> data) {
        super(R.layout.main_dynamic_item, data);
        User user = UserSource.getInstance().getUser();
        mUserId = user == null ? "" : user.user_id;
        // Only taps on these four views reach the fragment's OnItemChildClickListener.
        this.addChildClickViewIds(R.id.iv_avatar, R.id.btn_follow, R.id.tv_share, R.id.cb_favour);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        NineGridLayout gridLayout = holder.getView(R.id.grid_layout);
        // The grid's view creator is set once per holder here rather than on every bind, since
        // holders are reused across rows.
        gridLayout.setViewCreator(new DynamicGridViewCreator());
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicBean item) {
        if (TextUtils.isEmpty(item.content)) {
            holder.setGone(R.id.tv_content, true);
        } else {
            holder.setGone(R.id.tv_content, false);
            TopicText.setTopicTextStyler(holder.getView(R.id.tv_content), item.content, TopicActivity::openActivity);
        }
        holder.setText(R.id.tv_name, item.publish_user_info.nickname);
        holder.setText(R.id.tv_publish_time, item.getCreateTimeDesc());
        holder.setText(R.id.tv_address, item.address);
        holder.setGone(R.id.tv_address, TextUtils.isEmpty(item.address));
        holder.setText(R.id.tv_share, String.valueOf(item.share_count));
        holder.setText(R.id.tv_comment, String.valueOf(item.comment_count));
        setupFollow(holder, item);
        setupFavour(holder, item);

        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        Glide.with(ivAvatar).load(item.publish_user_info.avatar)
                .apply(new RequestOptions().circleCrop())
                .placeholder(R.mipmap.touxiang_default)
                .error(R.mipmap.touxiang_default).into(ivAvatar);

        NineGridLayout gridLayout = holder.getView(R.id.grid_layout);
        gridLayout.setData(item.image_urls);
        if (item.image_urls == null || item.image_urls.isEmpty()) {
            gridLayout.setVisibility(View.GONE);
        } else {
            gridLayout.setVisibility(View.VISIBLE);
            // Four images use two columns, giving a 2x2 grid; any other count uses three, e.g. 5
            // images fill a row of three and a row of two.
            if (item.image_urls.size() == 4) {
                gridLayout.setColumn(2);
            } else {
                gridLayout.setColumn(3);
            }
        }
        gridLayout.setOnItemClickListener((view, position) -> {
            // Chooses the viewer by file type derived from the URL, first its extension and then
            // its MIME type; images open the pager with the whole list at the tapped index,
            // anything else is played as a video with the URL passed under the extra key url.
            if (MediaUtils.isImage(MediaUtils.getMimeTypeFromExtension(MediaUtils.getExtensionFromUrl(item.image_urls.get(position))))) {
                ImagePagerActivity.openActivity(getContext(), item.image_urls, position);
            } else {
                Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                intent.putExtra("url", item.image_urls.get(position));
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicBean item, List<?> payloads) {
        super.convert(holder, item, payloads);
        // Without a payload there is nothing partial to apply; only the first payload is read, and
        // it must be a Pair of view id and post, as FollowDynamicFragment sends.
        if (payloads.isEmpty()) {
            return;
        }
        Pair<Integer, DynamicBean> pair = (Pair<Integer, DynamicBean>) payloads.get(0);
        if (pair.first == R.id.cb_favour) {
            setupFavour(holder, pair.second);
        } else if (pair.first == R.id.btn_follow) {
            setupFollow(holder, pair.second);
        }
    }

    // 加载关注
    private void setupFollow(BaseViewHolder holder, DynamicBean item) {
        // Hidden when the publisher is the logged-in user; the publisher id is turned into a
        // string before comparing.
        holder.setGone(R.id.btn_follow, mUserId != null && mUserId.equals(String.valueOf(item.publish_user_id)));
        holder.setText(R.id.btn_follow, item.isFollower() ? "已关注" : "关注");
    }

    // 加载收藏
    private void setupFavour(BaseViewHolder holder, DynamicBean item) {
        AppCompatCheckedTextView checkView = holder.getView(R.id.cb_favour);
        checkView.setChecked(item.isFavour());
        checkView.setText(String.valueOf(item.favour_count));
    }
}
