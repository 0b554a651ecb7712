/*
 * Binds payment methods as rows with an icon, a name and a selected or unselected marker, and
 * reports row taps to one listener. The marked row index lives in positions, which only the owner
 * changes through setPositions. A tap alone does not move the marker.
 */
package cn.fenvomex.manghehb.ui.box.makefriend.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.ChargeTypeBean;
import cn.fenvomex.manghehb.databinding.ActivityChargeTypeBinding;
import cn.fenvomex.manghehb.utls.ImageLoad;

import java.util.List;

public class MemberChargeAdapter extends RecyclerView.Adapter<MemberChargeAdapter.ViewHolder> {
    public OnClickListening onClickListening;
    /**
     * -1 matches no row, so every row shows select_login_n until setPositions is called.
     */
    private int positions = -1;
    private Context mContext;
    private List<ChargeTypeBean> mData;

    /**
     * The list is kept by reference, so rows added to it by the caller appear after the next
     * notify.
     */
    public MemberChargeAdapter(Context context, List<ChargeTypeBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    public void setPositions(int position) {
        positions = position;
        // Redraws the whole list, so the old row loses its marker and the new one gains it in one
        // pass.
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ActivityChargeTypeBinding view = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_charge_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ChargeTypeBean item = mData.get(position);
        ImageLoad.loadImage(mContext, item.icon, viewHolder.mBinding.icon);
        viewHolder.mBinding.name.setText(item.name);
        if (positions == position) {
            viewHolder.mBinding.iv.setBackgroundResource(R.mipmap.select_login_y);
        } else {
            viewHolder.mBinding.iv.setBackgroundResource(R.mipmap.select_login_n);
        }
        // The click passes the position captured at bind time. If no listener is set, the tap is
        // ignored.
        viewHolder.mBinding.item.setOnClickListener(v -> {
            if (onClickListening != null) {
                onClickListening.onItemClick(item, position);
            }
        });
    }

    public void setOnClickListening(OnClickListening listening) {
        this.onClickListening = listening;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ActivityChargeTypeBinding mBinding;

        public ViewHolder(ActivityChargeTypeBinding itemView) {
            super(itemView.getRoot());
            mBinding = itemView;
        }

    }

    public interface OnClickListening {
        void onItemClick(ChargeTypeBean item, int position);
    }
}
