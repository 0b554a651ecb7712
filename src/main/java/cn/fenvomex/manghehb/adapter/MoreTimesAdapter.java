/*
 * Shows PayVipBean options with name and "¥" amount and highlights one selected row. The selected
 * index lives in positions, and setPositions changes it and redraws every row. Taps report the row
 * index to the listener; the adapter does not change the selection itself. onCreateViewHolder
 * stores the inflated binding in a field that onBindViewHolder fills.
 */
package cn.fenvomex.manghehb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.PayVipBean;
import cn.fenvomex.manghehb.databinding.NoticeAdapterLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class MoreTimesAdapter extends RecyclerView.Adapter<MoreTimesAdapter.ViewHolder>{
    private Context context;
    private List<PayVipBean> list=new ArrayList<>();
    NoticeAdapterLayoutBinding binding;
    /**
     * Index of the highlighted row. It starts at 0, so the first option is highlighted before any
     * call to setPositions.
     */
    private int positions=0;
    public void setPositions(int positions) {
        this.positions = positions;
        // A full refresh is needed because both the old and the new highlighted rows must be
        // redrawn.
        notifyDataSetChanged();
    }

    public MoreTimesAdapter(Context context, List<PayVipBean> list) {
        this.context = context;
        this.list = list;
    }
    @NonNull
    @Override
    public MoreTimesAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.notice_adapter_layout,parent, false);
        return new MoreTimesAdapter.ViewHolder(binding.getRoot());
    }
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // The holder is not recycled, so the highlight state set below stays with its position.
        holder.setIsRecyclable(false);
        if (list.size()>0){
            binding.name.setText(list.get(position).name);
            binding.moeny.setText("¥"+list.get(position).money);
            // The selected row shows the icon and the radius8_green_line background, and every
            // other row hides the icon and uses radius8_green. With positions 2 and four items,
            // only the third row is highlighted; an index outside 0 to 3 highlights none.
            if (positions==position){
                binding.icon.setVisibility(View.VISIBLE);
                binding.itemLl.setBackgroundResource(R.drawable.radius8_green_line);
            }else {
                binding.itemLl.setBackgroundResource(R.drawable.radius8_green);
                binding.icon.setVisibility(View.GONE);
            }
            binding.itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListening!=null){
                        // Passes the bound position; to move the highlight, the caller must call
                        // setPositions with it.
                        onClickListening.onClick(position);
                    }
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
     * Each position is a separate view type, so holders are not shared between rows.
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
        void onClick(int position);
    }
}
