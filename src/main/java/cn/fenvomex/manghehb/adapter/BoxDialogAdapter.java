/*
 * Lists GoodsPayBean options for one box, showing each option's describe text and its price
 * prefixed with "¥". A tap starts ConfirmExtractActivity with extras from two sources. The box id,
 * name and thumbnail come from the bean passed to setResponse, while draw_num and describe come
 * from the tapped row. The rows are created from the list given to the constructor, and
 * onCreateViewHolder keeps the inflated binding in a field that onBindViewHolder fills.
 */
package cn.fenvomex.manghehb.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.GoodsPayBean;
import cn.fenvomex.manghehb.databinding.FeedbackAdapterLayoutBinding;
import cn.fenvomex.manghehb.ui.home.ConfirmExtractActivity;

import java.util.ArrayList;
import java.util.List;

public class BoxDialogAdapter extends RecyclerView.Adapter<BoxDialogAdapter.ViewHolder>{

    /**
     * Holds the box-level data that every row's tap reads through boxs_info. setResponse must be
     * called before any row is tapped.
     */
    private GoodsPayBean response;

    private Context context;
    private List<GoodsPayBean> list = new ArrayList<>();
    FeedbackAdapterLayoutBinding binding;
    public BoxDialogAdapter(Context context, List<GoodsPayBean> list) {
        this.context = context;
        this.list = list;

    }
    public void setResponse(GoodsPayBean response) {
        this.response =response;
    }
    @NonNull
    @Override
    public BoxDialogAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.feedback_adapter_layout,parent, false);
        return new BoxDialogAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Keeps this holder from being recycled into another position.
        holder.setIsRecyclable(false);
        if (list.size()>0){
            final GoodsPayBean bean =  list.get(position);
            binding.name.setText(bean.describe);
            // The currency sign is added here, so the bean's price is expected without it; a price
            // of 29 shows as "¥29".
            binding.price.setText("¥"+bean.price);

            binding.itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's draw_num is what separates one option from another. The other box
                    // fields are the same for every row.
                    Intent intent =new Intent(context, ConfirmExtractActivity.class);
                    intent.putExtra("box_id",response.boxs_info.id);
                    intent.putExtra("draw_num",bean.draw_num);
                    intent.putExtra("name", response.boxs_info.name);
                    intent.putExtra("thumbnail",response.boxs_info.thumbnail);
                    intent.putExtra("describe",bean.describe);
                    context.startActivity(intent);
                }
            });

        }


    }
    public OnClickListening onClickListening;
    public void setOnClickListening(OnClickListening onClickListening){
        this.onClickListening=onClickListening;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Each position is its own view type, so holders are not shared between rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ViewHolder(View itemView) {
            super(itemView);
            view=itemView;
        }
    }
    public interface OnClickListening{
        void onClick(String url);
    }
}
