/*
 * Lists the tracking steps of an order, one row per Cart_val, showing its ftime and context text.
 * Each row inflates logistics_layout through data binding. The holder keeps that binding, so
 * binding a row sets text straight on the bound views.
 */
package cn.fenvomex.manghehb.ui.user.order.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.Cart_val;
import cn.fenvomex.manghehb.databinding.LogisticsLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.ViewHolder> {
    private Context mContext;
    private List<Cart_val> mData;

    public LogisticsAdapter(Context context, List<Cart_val> datas) {
        this.mContext = context;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing. A
        // non-null list is kept by reference, not copied.
        this.mData = datas == null ? new ArrayList<>() : datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The last argument is false because RecyclerView attaches the row view to parent itself.
        LogisticsLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.logistics_layout, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Cart_val val = mData.get(position);
        holder.mBinding.time.setText(val.ftime);
        holder.mBinding.content.setText(val.context);
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        private LogisticsLayoutBinding mBinding;

        public ViewHolder(LogisticsLayoutBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }


}
