/*
 * Shows one row per record, with a payment-method label and a creation time. Tapping a row opens
 * the detail screen, passing the record's id as the order_id extra, but only when
 * show_friends_blind_box_id is non-zero. The list is the caller's own instance, so its in-place
 * updates appear once the caller notifies.
 */
package cn.fenvomex.manghehb.ui.box.makefriend.records;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.RecordBean;
import cn.fenvomex.manghehb.databinding.ExtractRecordLayoutBinding;
import cn.fenvomex.manghehb.ui.box.makefriend.recorddetail.ExtractRecordDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class ExtractRecordAdapter extends RecyclerView.Adapter<ExtractRecordAdapter.ViewHolder> {
    /**
     * The constructor replaces this initial empty list with the caller's list.
     */
    private List<RecordBean> list = new ArrayList<>();
    private Context context;

    public OnClickListening onClickListening;

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    public interface OnClickListening {
        public void onClick(String content);
    }
    public ExtractRecordAdapter(Context context, List<RecordBean> list) {
        this.context = context;
        this.list = list;
    }

    ExtractRecordLayoutBinding binding;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.extract_record_layout, parent, false);
        return new ViewHolder(binding.getRoot());
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Combined with getItemViewType returning the position, each row keeps its own holder and
        // is not reused for another position.
        holder.setIsRecyclable(false);
        if ( list.size() > 0) {
            RecordBean bean = list.get(position);
            // pay_type 1 to 5 map to WeChat, Alipay, balance, box and free-for-members labels; any
            // other value leaves the label as the layout inflated it.
            switch (bean.pay_type){
                case 1:
                    binding.name.setText("微信支付");
                    break;
                case 2:
                    binding.name.setText("支付宝支付");
                    break;
                case 3:
                    binding.name.setText("余额支付");
                    break;
                case 4:
                    binding.name.setText("盒子支付");
                    break;
                case 5:
                    binding.name.setText("会员免费");
                    break;
            }
            binding.time.setText(bean.create_time + "抽取");
            binding.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A zero id means the record has no detail to show, so the tap does nothing.
                    if (bean.show_friends_blind_box_id!=0) {
                        Intent intent = new Intent(context, ExtractRecordDetailsActivity.class);
                        // Sent as a string because ExtractRecordDetailsActivity reads it with
                        // getStringExtra; e.g. id 42 is sent as "42".
                        intent.putExtra("order_id", "" + bean.id);
                        context.startActivity(intent);
                    }
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Every position gets a distinct view type, so RecyclerView never shares a holder between two
     * positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;

        }
    }

}
