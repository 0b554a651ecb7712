/*
 * Binds one order per row: its number, creation time, type, price, pay type and status text, a
 * nested list of its goods, and one action button. The button's label and click depend on
 * order_status. Button clicks go to the OnClickListening set by the owner, and tapping the row
 * opens OrderDetailsActivity with the order id and number.
 */
package cn.fenvomex.manghehb.ui.user.order.list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.GoodsOrderListAdapter;
import cn.fenvomex.manghehb.bean.Cart_val;
import cn.fenvomex.manghehb.databinding.MyGoodsOrderLayoutBinding;
import cn.fenvomex.manghehb.ui.user.order.detail.OrderDetailsActivity;

import java.util.List;

public class MyGoodsOrderAdapter extends RecyclerView.Adapter<MyGoodsOrderAdapter.ViewHolder> {

    private Context context;
    private List<Cart_val> list;
    /**
     * Holds the binding from the most recent onCreateViewHolder; onBindViewHolder writes into this
     * field rather than into the holder.
     */
    private MyGoodsOrderLayoutBinding binding;
    public OnClickListening onClickListening;
    public MyGoodsOrderAdapter(Context context, List<Cart_val> list){
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.my_goods_order_layout, parent, false);
        return new MyGoodsOrderAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows are marked not recyclable, and getItemViewType gives each position its own view
        // type.
        holder.setIsRecyclable(false);
        if (list.size()>0) {
            Cart_val cart_val = list.get(position);
            binding.orderSn.setText("订单编号 " + cart_val.order_sn);
            binding.createTime.setText("创建时间 " + cart_val.create_time);
            binding.name1.setText(cart_val.getMallTypeDesc());
            binding.price.setText(cart_val.getPriceDesc());
            binding.payType.setText("(" + cart_val.getPayTypeDesc() + ")");
            // The refund button is shown only when the order both supports and allows a refund;
            // the status 3 branch below shows its receipt button itself.
            binding.button.setVisibility(cart_val.supportRefund() && cart_val.canRefund()?View.VISIBLE:View.GONE);
            binding.status.setText(cart_val.getOrderStatusDesc());
            // Status 2 gets a refund button, status 3 a confirm-receipt button, and any other
            // status empty text with no click handler. In that last case visibility stays as the
            // refund check above set it.
            if(cart_val.order_status==2){
                binding.button.setText("退款");
                binding.button.setOnClickListener(v -> {
                    // Clicks do nothing until setOnClickListening has been called.
                    if (onClickListening!=null){
                        // Passes hasRefundAd as showAd, plus the order id, the order number and
                        // pay_type as text.
                        onClickListening.onRefund(cart_val.hasRefundAd(),cart_val.id,cart_val.order_sn,String.valueOf(cart_val.pay_type));
                    }
                });
            }else if (cart_val.order_status==3) {
                binding.button.setText("确认收货");
                binding.button.setVisibility(View.VISIBLE);
                binding.button.setOnClickListener(v -> {
                    if (onClickListening!=null){
                        onClickListening.onConfirmReceivedGoods(cart_val.id);
                    }
                });
            }else {
                binding.button.setText("");
                binding.button.setOnClickListener(null);
            }

            // A new layout manager and GoodsOrderListAdapter are built on each bind for the
            // order's goods_list.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            GoodsOrderListAdapter goodsOrderListAdapter=new GoodsOrderListAdapter(context, cart_val.goods_list);
            binding.recyclerView.setAdapter(goodsOrderListAdapter);
            binding.itemRl.setOnClickListener(v -> {
                Intent intent=new Intent(context, OrderDetailsActivity.class);
                // OrderDetailsActivity receives both "order_id" and "order_sn".
                intent.putExtra("order_id",cart_val.id);
                intent.putExtra("order_sn",cart_val.order_sn);
                context.startActivity(intent);
            });

        }
    }

    public void setOnClickListening(OnClickListening onClickListening){
        this.onClickListening=onClickListening;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row's view type unique, so a holder is never shared
        // between positions.
        return position;
    }

     static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
        }
    }

    /**
     * Callbacks for the two row actions; orderSn is passed only with refunds.
     */
    public interface OnClickListening{
        void onConfirmReceivedGoods(String orderId);
        void onRefund(boolean showAd,String orderId,String orderSn,String payType);
    }

}
