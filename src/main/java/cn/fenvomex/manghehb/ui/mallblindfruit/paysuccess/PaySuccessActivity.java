/*
 * Shows the outcome of a finished order. startActivity passes the order id, and initView sets up
 * the title bar and asks MyOrderPresenter for that order's detail. The presenter answers through
 * the MyOrderView callback onOrderDetails, which fills the order number, creation time, cost line,
 * goods list and receiver fields.
 */
package cn.fenvomex.manghehb.ui.mallblindfruit.paysuccess;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.GoodsOrderListAdapter;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.bean.Cart_val;
import cn.fenvomex.manghehb.databinding.ActivityPaySuccessBinding;
import cn.fenvomex.manghehb.mvp.MyOrderPresenter;
import cn.fenvomex.manghehb.mvp.view.MyOrderView;

import java.util.List;

public class PaySuccessActivity extends BaseStatusBarActivity  implements MyOrderView {

    private ActivityPaySuccessBinding binding;
    private String order_id;

    public static void startActivity(Context content,String order_id){
        Intent intent = new Intent(content, PaySuccessActivity.class);
        intent.putExtra("order_id",order_id);
        content.startActivity(intent);
    }

    private MyOrderPresenter presenter;
    private String order_sn;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_success);
        binding.titles.backIv.setOnClickListener(view -> onBackPressed());
        binding.titles.title.setText("支付成功");
        presenter = new MyOrderPresenter(context,this);
        order_id = getIntent().getStringExtra("order_id");
        order_sn = getIntent().getStringExtra("order_sn");
        // The request uses the order_id read just above, and the screen's fields stay empty until
        // onOrderDetails is called.
        presenter.order_detail(order_id);
    }

    @Override
    public void onOrderDetails(Cart_val val) {
        binding.orderSn.setText(new StringBuilder("订单编号 ").append(val.order_sn));
        binding.createTime.setText(new StringBuilder("创建时间 ").append(val.create_time));
        // The cost line depends on pay_type: 4 shows the box count, 5 shows the blind-fruit count,
        // and any other value shows the price after a yuan sign.
        if(val.pay_type==4){
            binding.tvMallType.setText("盒子消耗：");
            binding.tvPrice.setText(new StringBuilder(val.box).append("个盒子"));
        }else if(val.pay_type==5){
            binding.tvMallType.setText("盲果消耗：");
            binding.tvPrice.setText(new StringBuilder(val.blind_fruit).append("个盲果"));
        }else {
            binding.tvMallType.setText("价格：");
            binding.tvPrice.setText(new StringBuilder("￥").append(val.price));
        }
        // A new layout manager and adapter are set on each callback, so a repeated detail response
        // replaces the goods list instead of adding to it.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        GoodsOrderListAdapter adapter = new GoodsOrderListAdapter(context,val.goods_list);
        binding.recyclerView.setAdapter(adapter);

        binding.tv1.setText(new StringBuilder("姓　名  ").append(val.receiving_name));
        binding.tv2.setText(new StringBuilder("手机号  ").append(val.receiving_tel));
        binding.tv3.setText(new StringBuilder("地　址  ").append(val.receiving_address));
    }

    @Override
    public void onOrderList(List<Cart_val> list) {

    }

    @Override
    public void onSubmit() {

    }
}
