/*
 * Draws DongTaiBean entries as cards: the address, nickname, age, phone, avatar and a grid of
 * media. Tapping a grid cell checks the MIME type that MediaUtils derives from the URL's
 * extension. If it is an image, an image pager opens at that index; otherwise the URL is sent to
 * the video player. setData swaps the whole list and redraws every row.
 */
package cn.fenvomex.manghehb.ui.box.makefriend.recorddetail;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.DongTaiBean;
import cn.fenvomex.manghehb.databinding.ExtractionRecordsDetailsLayoutBinding;
import cn.fenvomex.manghehb.ui.media.ImagePagerActivity;
import cn.fenvomex.manghehb.ui.media.VideoPlayActivity;
import cn.fenvomex.manghehb.utls.ImageLoad;
import cn.fenvomex.manghehb.utls.MediaUtils;
import cn.fenvomex.manghehb.view.ninegridlayout.DynamicGridViewCreator;

import java.util.ArrayList;
import java.util.List;

public class ExtractRecordDetailsAdapter extends RecyclerView.Adapter<ExtractRecordDetailsAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before any data arrives; setData replaces this
     * reference.
     */
    private List<DongTaiBean> mData = new ArrayList<>();
    private final Activity mContext;

    public ExtractRecordDetailsAdapter(Activity context) {

        mContext = context;
    }

    public void setData(List<DongTaiBean> data) {
        // The caller's list is stored as-is, not copied, so later changes to it are visible after
        // a notify.
        mData=data;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public ExtractRecordDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ExtractionRecordsDetailsLayoutBinding binding=DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.extraction_records_details_layout, parent, false);
        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull ExtractRecordDetailsAdapter.ViewHolder holder, int position) {

        DongTaiBean data= mData.get(position);
        // The parts are joined with no separator, e.g. province "A", city "B", area "C" and
        // address "D" give "ABCD".
        holder.mBinding.content.setText(data.province+""+data.city+""+data.area+""+data.address);
        holder.mBinding.nameTv.setText(data.nickname);
        holder.mBinding.tvAge.setText(data.age+"岁");
        holder.mBinding.tvPhone.setText(data.mobile);
        ImageLoad.loadImage(mContext,data.avatar,holder.mBinding.starPic);
        // The grid receives the list before the visibility check, so it may be handed null or an
        // empty list.
        holder.mBinding.gridLayout.setData(data.images);
        if (data.images!=null&&!data.images.isEmpty()) {
            holder.mBinding.gridLayout.setVisibility(View.VISIBLE);
            // Four images use two columns and show as a 2x2 block; any other non-zero count uses
            // three, e.g. five images fill rows of 3 and 2.
            if (data.images.size()==4){
                holder.mBinding.gridLayout.setColumn(2);
            }else{
                holder.mBinding.gridLayout.setColumn(3);
            }
        }else{
            holder.mBinding.gridLayout.setVisibility(View.GONE);
        }

        // Set on every bind, but it can only fire while the grid is visible, which needs at least
        // one image.
        holder.mBinding.gridLayout.setOnItemClickListener((view, position1) -> {
            String url = data.images.get(position1);
            // The media kind comes only from the URL's file extension, not from the content.
            String mimeType = MediaUtils.getMimeTypeFromExtension(MediaUtils.getExtensionFromUrl(url));
            boolean isImage = MediaUtils.isImage(mimeType);
            if (isImage) {
                ImagePagerActivity.openActivity(mContext, data.images, position1);
            } else {
                Intent intent = new Intent(mContext, VideoPlayActivity.class);
                intent.putExtra("url", data.images.get(position1));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards against setData having been given null.
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ExtractionRecordsDetailsLayoutBinding mBinding;
        public ViewHolder(ExtractionRecordsDetailsLayoutBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // Each holder gets its grid view creator once, when it is created, rather than on
            // every bind.
            mBinding.gridLayout.setViewCreator(new DynamicGridViewCreator());
        }
    }
}
