/*
 * Renders one post per row: topic-styled text, author name and circular avatar, time, optional
 * address, share and comment counts, a favour toggle and a nine-cell media grid. Clicks on the
 * share and favour children are passed to the fragment's child listener. After a favour change
 * succeeds, the fragment calls notifyItemChanged with a (R.id.cb_favour, bean) Pair payload. The
 * payload overload of convert recognises that pair and redraws only the favour box, leaving the
 * rest of the row untouched.
 */
package cn.fenvomex.manghehb.ui.user.home.userdynamic;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.DynamicBean;
import cn.fenvomex.manghehb.ui.dynamic.topic.TopicActivity;
import cn.fenvomex.manghehb.ui.media.ImagePagerActivity;
import cn.fenvomex.manghehb.ui.media.VideoPlayActivity;
import cn.fenvomex.manghehb.utls.FileUtil;
import cn.fenvomex.manghehb.view.ninegridlayout.DynamicGridViewCreator;
import cn.fenvomex.manghehb.view.ninegridlayout.NineGridLayout;
import cn.fenvomex.manghehb.view.text.TopicText;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

//用户动态
public class UserDynamicAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> implements LoadMoreModule {
    public UserDynamicAdapter(@Nullable List<DynamicBean> data) {
        super(R.layout.main_dynamic_item, data);
        // Only ids registered here trigger the item-child listener; the follow button is hidden on
        // every bind, so in practice only share and favour clicks arrive.
        addChildClickViewIds(R.id.btn_follow, R.id.tv_share, R.id.cb_favour);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The grid's view creator does not depend on the item, so it is attached once per new
        // holder instead of on every bind of a recycled holder.
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);

        NineGridLayout gridLayout = holder.getView(R.id.grid_layout);
        DynamicGridViewCreator viewCreator = new DynamicGridViewCreator();
        gridLayout.setViewCreator(viewCreator);

        return holder;
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicBean item) {

        // Null or empty content hides the text view; otherwise topic styling fills it, and a tap
        // on a topic opens the topic screen.
        if (TextUtils.isEmpty(item.content)) {
            holder.setGone(R.id.tv_content, true);
        } else {
            holder.setGone(R.id.tv_content, false);
            TopicText.setTopicTextStyler(holder.getView(R.id.tv_content), item.content, TopicActivity::openActivity);
        }

        // The address view is hidden when the address is empty, and the follow button is hidden on
        // every bind.
        holder.setText(R.id.tv_name, item.publish_user_info.nickname)
                .setText(R.id.tv_publish_time, item.getCreateTimeDesc())
                .setText(R.id.tv_address, item.address)
                .setGone(R.id.tv_address, TextUtils.isEmpty(item.address))
                .setText(R.id.tv_share, String.valueOf(item.share_count))
                .setText(R.id.tv_comment, String.valueOf(item.comment_count))
                .setGone(R.id.btn_follow, true);

        setupFavour(holder, item);

        ImageView avatar = holder.getView(R.id.iv_avatar);
        Glide.with(avatar)
                .load(item.publish_user_info.avatar)
                .apply(new RequestOptions().circleCrop())
                .placeholder(R.mipmap.touxiang_default)
                .error(R.mipmap.touxiang_default)
                .into(avatar);

        // 设置图片列表
        NineGridLayout gridLayout = holder.getView(R.id.grid_layout);
        // The list is handed to the grid before the emptiness check, so null and empty lists reach
        // it too; the grid is then hidden below.
        gridLayout.setData(item.image_urls);

        if (item.image_urls != null && !item.image_urls.isEmpty()) {
            gridLayout.setVisibility(View.VISIBLE);
            // Exactly four items use two columns for a 2x2 block; any other count uses three, so
            // five items fill one row of three and one of two.
            if (item.image_urls.size() == 4) {
                gridLayout.setColumn(2);
            } else {
                gridLayout.setColumn(3);
            }
        } else {
            gridLayout.setVisibility(View.GONE);
        }

        // The listener is reset on each bind and captures this item, so a recycled row opens its
        // own media; a URL that FileUtil does not report as a picture is treated as a video and
        // passed to the player as the "url" extra.
        gridLayout.setOnItemClickListener((view, position) -> {
            if (FileUtil.isPic(item.image_urls.get(position))) {
                ImagePagerActivity.openActivity(getContext(), item.image_urls, position);
            } else {
                Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                intent.putExtra("url", item.image_urls.get(position));
                getContext().startActivity(intent);
            }

        });
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, DynamicBean item, @NotNull List<?> payloads) {
        super.convert(holder, item, payloads);
        // An empty payload list means a full bind, handled by the two-argument convert.
        if (payloads.isEmpty()) return;
        //noinspection unchecked
        Pair<Integer, DynamicBean> payload = (Pair<Integer, DynamicBean>) payloads.get(0);
        // Payloads for any other view id are ignored.
        if (payload.first == R.id.cb_favour) {
            setupFavour(holder, payload.second);
        }
    }

    /**
     * Shared by the full and the partial bind, so both draw the checked state and the count the
     * same way.
     */
    private void setupFavour(BaseViewHolder holder, DynamicBean item) {
        AppCompatCheckedTextView checkbox = holder.getView(R.id.cb_favour);
        checkbox.setChecked(item.isFavour());
        checkbox.setText(String.valueOf(item.favour_count));
    }
}
