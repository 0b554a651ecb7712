/*
 * Shows goods rows with thumbnail, name and a price labelled "参考价 ". It hands a tapped row's
 * Goods_info1 to an optional listener. Each ViewHolder keeps its own binding, and onBindViewHolder
 * fills that holder's views. Normal recycling is left in place. The list reference is fixed at
 * construction, and a null list counts as empty.
 */
package cn.fenvomex.manghehb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.Goods_info1;
import cn.fenvomex.manghehb.databinding.GoodsOrderListLayoutBinding;
import cn.fenvomex.manghehb.utls.ImageLoad;

import java.util.List;

public class GoodsOrderListAdapter extends RecyclerView.Adapter<GoodsOrderListAdapter.ViewHolder> {
    private final Context mContext;
    private final List<Goods_info1> mData;
    public GoodsOrderListAdapter(Context context, List<Goods_info1> data) {
        this.mContext = context;
        this.mData = data;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GoodsOrderListLayoutBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.goods_order_list_layout, parent, false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads the row from the holder's own binding, so a recycled holder is filled with the
        // data of its new position.
        Goods_info1 bean = mData.get(position);
        ImageLoad.loadImage(mContext, bean.thumbnail, holder.mBinding.icon);
        holder.mBinding.name.setText(bean.name);
        holder.mBinding.price.setText("参考价 "+bean.price);

        // The lambda captures this bind's bean. A rebind replaces the listener, so a tap always
        // reports the item currently shown.
        holder.mBinding.getRoot().setOnClickListener(view -> {
            // With no listener set, taps are ignored.
            if (mOnClickListening != null) {
                mOnClickListening.onClick(bean);
            }
        });
    }
    public OnClickListening mOnClickListening;

    public void setOnClickListening(OnClickListening mOnClickListening) {
        this.mOnClickListening = mOnClickListening;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called on null data.
        return mData == null ? 0 : mData.size();
    }


    /**
     * Carries its binding, so binding does not rely on any state in the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        GoodsOrderListLayoutBinding mBinding;
        ViewHolder(GoodsOrderListLayoutBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
    public interface OnClickListening{
        void onClick(Goods_info1 bean);
    }
}
