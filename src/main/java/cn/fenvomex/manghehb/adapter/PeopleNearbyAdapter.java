/*
 * Shows a feed of posts with text, time, optional author info and a media grid, and opens viewers
 * and details on tap. setShowBg chooses between two grid setups. A grid tap opens
 * ImagePagerActivity for a picture or VideoPlayActivity for anything else, and a tap on the row
 * opens DynamicDetailsActivity for the post. onCreateViewHolder stores the inflated binding in a
 * field that onBindViewHolder fills, and all binding runs inside one try block.
 */
package cn.fenvomex.manghehb.adapter;

import android.annotation.SuppressLint;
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
import cn.fenvomex.manghehb.databinding.PeopleNearbyLayoutBinding;
import cn.fenvomex.manghehb.ui.dynamic.detail.DynamicDetailsActivity;
import cn.fenvomex.manghehb.ui.media.ImagePagerActivity;
import cn.fenvomex.manghehb.ui.media.VideoPlayActivity;
import cn.fenvomex.manghehb.utls.FileUtil;
import cn.fenvomex.manghehb.utls.ImageLoad;
import cn.fenvomex.manghehb.view.NineGridlayout;

import java.util.ArrayList;
import java.util.List;

public class PeopleNearbyAdapter extends RecyclerView.Adapter<PeopleNearbyAdapter.ViewHolder> {
    private Activity context;
    private List<DongTaiBean> list = new ArrayList<>();
    PeopleNearbyLayoutBinding binding;
    final List<String> img_list = new ArrayList<>();
    /**
     * Read only at bind time. Calling setShowBg after rows are bound has no effect on them until
     * they are bound again.
     */
    private boolean isShowBg = false;

    public void setShowBg(boolean isShowBg) {
        this.isShowBg = isShowBg;
    }

    public PeopleNearbyAdapter(Activity context, List<DongTaiBean> list) {
        this.context = context;
        this.list = list;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.people_nearby_layout, parent, false);
        return new ViewHolder(binding.getRoot());
    }


    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Any exception while binding is printed. The row stays partly filled rather than failing
        // the whole list.
        try {
            // The holder is not recycled, so the listeners attached below stay with this row.
            holder.setIsRecyclable(false);
            if (list.size() > 0) {
                final DongTaiBean bean = list.get(position);
                binding.content.setText(bean.text_describe);
                binding.time.setText(bean.create_time);
                // Without user_info, the name and avatar views keep their layout defaults while
                // the rest of the row is still filled.
                if (bean.user_info != null) {
                    binding.nameTv.setText(bean.user_info.nickname);
                    ImageLoad.loadImage(context, bean.user_info.avatar, binding.starPic);
                }
                // When isShowBg is set, the grid gets an extra argument of 2; otherwise the
                // one-argument form is used.
                if (isShowBg){
                    binding.nineGridlayout.setImagesData(bean.url,2);
                }else {
                    binding.nineGridlayout.setImagesData(bean.url);
                }

                binding.nineGridlayout.setOnItemClickListener(new NineGridlayout.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // FileUtil.isPic decides by the entry itself. Pictures open the pager over
                        // the whole url list at the tapped index, and any other entry plays as a
                        // single video url.
                        if (FileUtil.isPic(bean.url.get(position))) {
                            ImagePagerActivity.openActivity(context, bean.url, position);
                        }else {
                            Intent intent =new Intent(context, VideoPlayActivity.class);
                            intent.putExtra("url",bean.url.get(position));
                            context.startActivity(intent);
                        }
                    }
                });

                binding.itemLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole row opens the post's details by its id.
                        DynamicDetailsActivity.openActivity(context,bean.id);
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Every position is its own view type, so holders are never shared between rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
        }
    }
}
