/*
 * Renders the replies under one top-level comment, using the same row layout but the sender's
 * nickname and avatar. The owner flag is fixed at construction, so DynamicCommentAdapter builds a
 * new instance when that flag changes. Reply and delete taps go to the listener the parent
 * installs on every bind. That listener sets top_id before forwarding, so this adapter passes
 * beans through unchanged.
 */
package cn.fenvomex.manghehb.ui.dynamic.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.DongTaiBean;
import cn.fenvomex.manghehb.databinding.PinglunListLayoutBinding;
import cn.fenvomex.manghehb.ui.media.ImagePagerActivity;
import cn.fenvomex.manghehb.ui.media.VideoPlayActivity;
import cn.fenvomex.manghehb.utls.FileUtil;
import cn.fenvomex.manghehb.utls.ImageLoad;
import cn.fenvomex.manghehb.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class DynamicCommentChildAdapter extends RecyclerView.Adapter<DynamicCommentChildAdapter.ViewHolder> {
    /**
     * Replaced by setData, which may receive a subList view of the parent's reply list.
     */
    private List<DongTaiBean> mData = new ArrayList<>();
    private final LayoutInflater inflater;
    /**
     * Used for image loading and for starting the media activities.
     */
    private Context mContext;
    private final String mUserId;
    private DynamicCommentAdapter.OnDialogListener mOnDialogListener;
    /**
     * Combined with mUserId to decide whether each reply's delete button is shown.
     */
    private final boolean mMineDynamic;

    public DynamicCommentChildAdapter(Context context, String userId, boolean mineDynamic) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        mUserId = userId;
        mMineDynamic = mineDynamic;
    }

    /**
     * Stores the list as given and redraws every row.
     */
    public void setData(List<DongTaiBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setOnDialogListener(
            DynamicCommentAdapter.OnDialogListener onDialogListener) {
        // Replaced by the parent each time the owning row is bound.
        mOnDialogListener = onDialogListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PinglunListLayoutBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.pinglun_list_layout, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DongTaiBean dongtai = mData.get(position);
        holder.getBinding().content.setText(dongtai.content);
        holder.getBinding().time.setText(dongtai.create_time);
        // Replies show send_nickname and send_avatar, whereas top-level rows use nickname and
        // avatar.
        holder.getBinding().name.setText(dongtai.send_nickname);
        ImageLoad.loadImage(mContext,dongtai.send_avatar,holder.getBinding().headIv);
        setupCommentImages(holder.getBinding().flowLayout, dongtai.url);

        // Visible when the post is the viewer's own, or when this reply was sent by the current
        // user.
        holder.getBinding().btnDeleteComment.setVisibility(mMineDynamic || TextUtils.equals(mUserId, dongtai.send_user_id) ? View.VISIBLE : View.GONE);
        holder.getBinding().btnDeleteComment.setOnClickListener(v -> {
            if (mOnDialogListener != null) {
                mOnDialogListener.onDeleteComment(dongtai);
            }
        });
        // Passes the reply bean as is; the parent's listener fills in top_id before forwarding it.
        holder.getBinding().huifu.setOnClickListener(v -> {
            if (mOnDialogListener != null) {
                mOnDialogListener.onReplyComment(dongtai);
            }
        });
    }

    /**
     * Same media handling as the top-level rows: the strip is cleared first and a null list leaves
     * it empty. Image URLs open the pager at their index, and other URLs open the video player.
     */
    private void setupCommentImages(FlowLayout flowLayout, List<String> url){
        flowLayout.removeAllViews();
        if(url!=null) {
            for (int j = 0; j < url.size(); j++) {
                View v = inflater.inflate(R.layout.plicon_layout, null);
                ImageView icon = v.findViewById(R.id.icon);
                ImageLoad.loadImage(mContext, url.get(j), icon);
                final int finalJ = j;
                icon.setOnClickListener(view -> {
                    if (FileUtil.isPic(url.get(finalJ))) {
                        ImagePagerActivity.openActivity(mContext, url, finalJ);
                    } else {
                        Intent intent1 = new Intent(mContext, VideoPlayActivity.class);
                        intent1.putExtra("url", url.get(finalJ));
                        mContext.startActivity(intent1);
                    }
                });
                flowLayout.addView(v);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Only wraps the row binding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private PinglunListLayoutBinding mBinding;

        public PinglunListLayoutBinding getBinding() {
            return mBinding;
        }

        public ViewHolder(PinglunListLayoutBinding dataBinding) {
            super(dataBinding.getRoot());
            mBinding = dataBinding;
        }
    }

}
