/*
 * Lists the user's own posts, each with text, time, the author's nickname and avatar, and a grid
 * of media. One of two toggle controls is shown per post depending on its status. The constructor
 * supplies the list. onCreateViewHolder keeps the inflated binding in a field that
 * onBindViewHolder fills, and both toggles report the post id to one listener. The listener must
 * tell them apart by the post's state.
 */
package cn.fenvomex.manghehb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.DongTaiBean;
import cn.fenvomex.manghehb.databinding.MyDynamicLayoutBinding;
import cn.fenvomex.manghehb.utls.ImageLoad;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的动态
 */
public class MyDynamicAdapter extends RecyclerView.Adapter<MyDynamicAdapter.ViewHolder> {
    private Activity context;
    private List<DongTaiBean> list = new ArrayList<>();
    MyDynamicLayoutBinding binding;
    final List<String> img_list = new ArrayList<>();

    public MyDynamicAdapter(Activity context, List<DongTaiBean> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.my_dynamic_layout, parent, false);
        return new ViewHolder(binding.getRoot());
    }


    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Any exception during binding, such as a post without user_info, is printed. The row
        // stays partly filled rather than failing the whole list.
        try {
            // Holder recycling is turned off, so this row's visibility changes stay with its
            // position.
            holder.setIsRecyclable(false);
            if (list.size() > 0) {
                if (list.size() > 0) {
                    final DongTaiBean bean = list.get(position);
                    binding.content.setText(bean.text_describe);
                    binding.time.setText(bean.create_time);
                    binding.nameTv.setText(bean.user_info.nickname);
                    ImageLoad.loadImage(context, bean.user_info.avatar, binding.starPic);
                    // Hands the post's url list to the grid layout, which lays out the media.
                    binding.nineGridlayout.setImagesData(bean.url);
                    // Status "1" hides shang and any other status hides xia, so only one of the
                    // two is visible. The comparison is written as "1".equals, so a null status
                    // falls into the else branch.
                    if ("1".equals(bean.status)) {
                        binding.shang.setVisibility(View.GONE);
                    } else {
                        binding.xia.setVisibility(View.GONE);
                    }
                    // Both controls send the same bean.id. The listener learns which action was
                    // meant from the status it knows for that post, not from which control was
                    // tapped.
                    binding.shang.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onClickListening != null) {
                                onClickListening.onClick(bean.id);
                            }
                        }
                    });

                    binding.xia.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onClickListening != null) {
                                onClickListening.onClick(bean.id);
                            }
                        }
                    });


                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public OnClickListening onClickListening;

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returning the position gives every row its own view type, so no holder moves between
     * positions.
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

    public interface OnClickListening {
        void onClick(String url);
    }
}
