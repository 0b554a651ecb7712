/*
 * Renders top-level comments on a dynamic post. Each row shows author, time, text, attached media
 * and a nested reply list that shows the first two replies until expanded. The delete button
 * appears on a comment when the post belongs to the viewer or when the viewer wrote that comment.
 * Reply and delete taps from both the comment rows and their nested replies go to a single
 * OnDialogListener. Before any reply is forwarded, its top_id is set to the id of the top-level
 * comment.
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
import androidx.recyclerview.widget.LinearLayoutManager;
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

/**
 * Top-level comments. Each row nests its replies in a DynamicCommentChildAdapter built per holder
 * and rebuilt when the owner flag changes.
 */
public class DynamicCommentAdapter extends RecyclerView.Adapter<DynamicCommentAdapter.ViewHolder> {
    /**
     * Holds the list passed to setData by reference, without copying it.
     */
    private List<DongTaiBean> mData = new ArrayList<>();
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * Compared with each comment's send_user_id to decide whether its delete button is shown.
     */
    private final String mUserId;
    /**
     * False until setMineDynamic is called.
     */
    private boolean mMineDynamic;
    private OnDialogListener mOnDialogListener;

    public DynamicCommentAdapter(Context context, String userId) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mUserId = userId;
    }

    /**
     * Rebinds every row after swapping in the new list.
     */
    public void setData(List<DongTaiBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * Shows the delete button on every comment. The child adapters copy this flag when their
     * holder is created, and are rebuilt on bind if the flag has changed since.
     */
    public void setMineDynamic(boolean mineDynamic) {
        this.mMineDynamic = mineDynamic;
        // A full rebind makes every visible holder compare its child adapter's flag with the new
        // value.
        notifyDataSetChanged();
    }

    public void setOnDialogListener(
            OnDialogListener onDialogListener) {
        mOnDialogListener = onDialogListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as the reply list.
        PinglunListLayoutBinding binding = DataBindingUtil.inflate(
                mLayoutInflater, R.layout.pinglun_list_layout, parent, false);
        return new ViewHolder(mContext, binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DongTaiBean dongtai = mData.get(position);
        // The child adapter's owner flag is final, so a change requires a new adapter. For
        // example, holders built while the flag was false get a fresh child adapter with true the
        // first time they are bound after setMineDynamic(true).
        if (holder.mAdapterMineDynamic != mMineDynamic) {
            holder.mAdapterMineDynamic = mMineDynamic;
            holder.mAdapter = new DynamicCommentChildAdapter(mContext, mUserId, mMineDynamic);
            holder.mBinding.pinglunRecycler.setAdapter(holder.mAdapter);
        }
        holder.mBinding.content.setText(dongtai.content);
        holder.mBinding.time.setText(dongtai.create_time);
        holder.mBinding.name.setText(dongtai.nickname);
        setupCommentImages(holder.mBinding.flowLayout, dongtai.url);
        ImageLoad.loadImage(mContext,dongtai.avatar,holder.mBinding.headIv);

        // child_comment_list must not be null. An empty list hides the reply container.
        if(dongtai.child_comment_list.size()==0){
            holder.mBinding.ll.setVisibility(View.GONE);
        }else{
            holder.mBinding.ll.setVisibility(View.VISIBLE);
        }
        // With more than two replies, the collapsed row shows only the first two, through a
        // subList view, and the toggle text invites expanding. For example, with five replies the
        // collapsed row shows replies 1 and 2, and the expanded row shows all five.
        if(dongtai.child_comment_list.size()>2) {
            if (dongtai.isopen) {
                holder.mBinding.open.setText("收起全部回复>");
                holder.mAdapter.setData(dongtai.child_comment_list);
            } else {
                holder.mBinding.open.setText("展开全部回复>");
                holder.mAdapter.setData(dongtai.child_comment_list.subList(0,2));
            }
            holder.mBinding.open.setVisibility(View.VISIBLE);
            // The open state lives in the bean, so it survives view recycling. Each tap flips it
            // and rebinds this row.
            holder.mBinding.open.setOnClickListener(v -> {
                if(dongtai.isopen){
                    dongtai.isopen=false;
                    notifyItemChanged(position);
                }else{
                    dongtai.isopen=true;
                    notifyItemChanged(position);
                }

            });
        }else{
            holder.mBinding.open.setVisibility(View.GONE);
            holder.mAdapter.setData(dongtai.child_comment_list);
        }

        // Shown when the post is the viewer's own, or when this comment was sent by the current
        // user.
        holder.mBinding.btnDeleteComment.setVisibility(mMineDynamic || TextUtils.equals(mUserId, dongtai.send_user_id) ? View.VISIBLE : View.GONE);
        holder.mBinding.btnDeleteComment.setOnClickListener(v -> {
            if (mOnDialogListener != null) {
                mOnDialogListener.onDeleteComment(dongtai);
            }
        });
        holder.mBinding.huifu.setOnClickListener(v -> {
            // A reply to a top-level comment uses that comment's own id as top_id, so the new
            // reply is grouped under it.
            dongtai.top_id=dongtai.id;
            if (mOnDialogListener != null) {
                mOnDialogListener.onReplyComment(dongtai);
            }
        });
        // Replies to nested replies receive the parent comment's id as top_id, so they stay under
        // the same top-level comment. Delete events are forwarded unchanged.
        holder.mAdapter.setOnDialogListener(new OnDialogListener() {
            @Override
            public void onReplyComment(DongTaiBean comment) {
                comment.top_id=dongtai.id;
                if (mOnDialogListener != null) {
                    mOnDialogListener.onReplyComment(comment);
                }
            }

            @Override
            public void onDeleteComment(DongTaiBean comment) {
                if (mOnDialogListener != null) {
                    mOnDialogListener.onDeleteComment(comment);
                }
            }
        });
    }

    /**
     * Rebuilds the media strip from scratch on each bind; a null list leaves it empty. A tapped
     * image opens the image pager over the whole URL list at its index. Any other URL opens the
     * video player with that single URL.
     */
    private void setupCommentImages(FlowLayout flowLayout, List<String> url){
        flowLayout.removeAllViews();
        if(url!=null) {
            for (int j = 0; j < url.size(); j++) {
                View v = mLayoutInflater.inflate(R.layout.plicon_layout, null);
                ImageView icon = v.findViewById(R.id.icon);
                ImageLoad.loadImage(mContext, url.get(j), icon);
                // Copies the loop index into a final variable so the click lambda can capture it.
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
     * An inner class because the constructor reads the outer adapter's mMineDynamic and mUserId.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        Context mContext;
        PinglunListLayoutBinding mBinding;
        DynamicCommentChildAdapter mAdapter;
        /**
         * The owner flag the current child adapter was built with. onBindViewHolder compares it
         * against the adapter's flag.
         */
        boolean mAdapterMineDynamic;

        public ViewHolder(Context context, PinglunListLayoutBinding dataBinding) {
            super(dataBinding.getRoot());
            mContext = context;
            mBinding = dataBinding;
            // mMineDynamic is recorded here; onBindViewHolder rebuilds the child adapter if it
            // has changed since.
            mAdapterMineDynamic = mMineDynamic;
            mAdapter = new DynamicCommentChildAdapter(mContext, mUserId, mMineDynamic);
            // Nested scrolling is off so the reply list does not scroll separately inside the
            // outer comment list.
            mBinding.pinglunRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.pinglunRecycler.setNestedScrollingEnabled(false);
            mBinding.pinglunRecycler.setAdapter(mAdapter);
        }
    }

    /**
     * One listener serves both levels. DynamicCommentAdapter passes its own wrapper to each child
     * adapter.
     */
    public interface OnDialogListener {
        void onDeleteComment(DongTaiBean comment);

        void onReplyComment(DongTaiBean comment);
    }
}
