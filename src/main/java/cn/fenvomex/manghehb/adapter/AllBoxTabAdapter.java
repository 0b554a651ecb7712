/*
 * Shows a list of GoodsPayBean entries as rows with thumbnail, name and price, and opens one of
 * two screens when a row is tapped. The constructor takes the caller's list, setJump chooses the
 * tap target, and onCreateViewHolder stores each inflated row binding in a field that
 * onBindViewHolder then fills. With the flag false, a tap opens BoxInfoActivity with the item's
 * boxs_goods_id. With it true, a tap opens BoxListActivity with a reduced copy of the bean.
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
import cn.fenvomex.manghehb.databinding.RecordTabLayoutBinding;
import cn.fenvomex.manghehb.ui.home.BoxInfoActivity;
import cn.fenvomex.manghehb.ui.home.BoxListActivity;
import cn.fenvomex.manghehb.utls.ImageLoad;

import java.util.ArrayList;
import java.util.List;

public class AllBoxTabAdapter extends RecyclerView.Adapter<AllBoxTabAdapter.ViewHolder>{
    private Context context;
    /**
     * The constructor replaces this empty default with the caller's list, and the adapter reads
     * that list directly rather than a copy.
     */
    private List<GoodsPayBean> list=new ArrayList<>();
    RecordTabLayoutBinding binding;

    public AllBoxTabAdapter(Context context, List<GoodsPayBean> list) {
        this.context = context;
        this.list = list;
    }
    /**
     * False by default, so taps open BoxInfoActivity until setJump(true) is called.
     */
    private boolean nojump;
    public void setJump(boolean nojump){
        this.nojump=nojump;
    }
    @NonNull

    @Override
    public AllBoxTabAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.record_tab_layout,parent, false);
        return new AllBoxTabAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Marks the holder as not recyclable, so RecyclerView does not hand this row's views and
        // listener to another position.
        holder.setIsRecyclable(false);
        if (list.size()>0){
            final GoodsPayBean bean =  list.get(position);
            ImageLoad.loadImage(context,bean.thumbnail,binding.icon);
            binding.name.setText(bean.name);
            binding.price.setText(bean.price);
            binding.itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this row's bean, so each tap sends the ids of the row
                    // that was bound.
                    if (!nojump){
                        Intent intent=new Intent(context, BoxInfoActivity.class);
                        intent.putExtra("box_good_id", bean.boxs_goods_id);
                        context.startActivity(intent);
                    }else {
                        // Only thumbnail, price and id are copied into the new bean; name and
                        // every other field keep their defaults in the extra that BoxListActivity
                        // receives.
                        GoodsPayBean goodsPayBean=new GoodsPayBean();
                        goodsPayBean.thumbnail=bean.thumbnail;
                        goodsPayBean.price=bean.price;
                        goodsPayBean.id=bean.id;
                        Intent intent=new Intent(context, BoxListActivity.class);

                    intent.putExtra("bean",goodsPayBean);
                        context.startActivity(intent);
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
     * Returning the position makes every row its own view type, so a holder created for one
     * position is never reused for another. For example, ten items give ten view types.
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
