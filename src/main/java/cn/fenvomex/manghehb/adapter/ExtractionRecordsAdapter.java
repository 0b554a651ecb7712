/*
 * Lists past draw records, showing how each was paid and when it was drawn. It opens a detail
 * screen only for records tied to a friends blind box. onBindViewHolder maps the numeric pay_type
 * to a label, appends a suffix to create_time, and attaches a click handler. It fills the binding
 * that onCreateViewHolder stored in a field. The list comes from the constructor and is read
 * directly.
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
import cn.fenvomex.manghehb.bean.RecordBean;
import cn.fenvomex.manghehb.databinding.ExtractionRecordsLayoutBinding;
import cn.fenvomex.manghehb.ui.box.makefriend.recorddetail.ExtractRecordDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class ExtractionRecordsAdapter extends RecyclerView.Adapter<ExtractionRecordsAdapter.ViewHolder>{
    private Context context;
    private List<RecordBean> list=new ArrayList<>();
    ExtractionRecordsLayoutBinding binding;
    public ExtractionRecordsAdapter(Context context, List<RecordBean> list) {
        this.context = context;
        this.list = list;

    }
    @NonNull
    @Override
    public ExtractionRecordsAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.extraction_records_layout,parent, false);
        return new ExtractionRecordsAdapter.ViewHolder(binding.getRoot());
    }
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The holder is not recycled, so the labels and listener set below stay with this
        // position.
        holder.setIsRecyclable(false);
        if (list.size()>0){
            final RecordBean bean =  list.get(position);
            // pay_type 1 to 5 each set a fixed payment label. Any other value leaves the name view
            // with whatever text the layout gives it.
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
            // The time is shown with "抽取" appended. For example, a create_time of "10:00" displays
            // as "10:00抽取".
            binding.time.setText(bean.create_time+"抽取");
            binding.itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A show_friends_blind_box_id of 0 marks a record with no detail page, and the
                    // tap then does nothing.
                    if (bean.show_friends_blind_box_id!=0){
                        Intent intent=new Intent(context, ExtractRecordDetailsActivity.class);
                        // The record id is turned into a String by concatenation, so the detail
                        // screen receives order_id as text. For example, id 42 is passed as "42".
                        intent.putExtra("order_id",bean.id+"");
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
     * Every position gets its own view type, so no holder is reused across rows.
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
