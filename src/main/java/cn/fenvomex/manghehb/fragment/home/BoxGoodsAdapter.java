/*
 * Adapter that lists goods as cards showing name, price, sale window, box cost, stock and cover
 * image, and opens GoodsInfoActivity on tap. It shares one list with its owner, which fills the
 * list and calls notifyDataSetChanged. getItemViewType returns the position and holders are marked
 * non-recyclable, so every position gets its own freshly inflated view.
 */
package cn.fenvomex.manghehb.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.GoodsPayBean;
import cn.fenvomex.manghehb.databinding.MallexchangeHomeGoodsItemBinding;
import cn.fenvomex.manghehb.ui.mallboxexchange.exchangedetailold.GoodsInfoActivity;
import cn.fenvomex.manghehb.utls.TimeUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页--所有商品
 * Adapter
 */
public class BoxGoodsAdapter extends RecyclerView.Adapter<BoxGoodsAdapter.ViewHolder> {

    private Context context;
    /**
     * onCreateViewHolder overwrites this field and onBindViewHolder writes through it rather than
     * through the holder. Binding therefore relies on the latest inflated binding belonging to the
     * holder being bound.
     */
    MallexchangeHomeGoodsItemBinding binding;
    private List<GoodsPayBean> list = new ArrayList<>();

    public BoxGoodsAdapter(Context context, List<GoodsPayBean> list) {
        this.context = context;
        // Keeps the caller's list rather than a copy, so changes the caller makes show up after it
        // calls notifyDataSetChanged.
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.mallexchange_home_goods_item, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Keeps this holder out of the recycle pool, so its views are never reused for another
        // position.
        holder.setIsRecyclable(false);
        if (list.size() > 0) {
            final GoodsPayBean bean = list.get(position);

            binding.tvGoodsName.setText(bean.name);
            binding.tvRmbPrice.setText("￥" + bean.price);
            // start_time and end_time are in seconds and are multiplied by 1000 to get
            // milliseconds; for example, 1000 s becomes 1000000 ms. The start shows the year, the
            // end shows only month and day.
            binding.tvShelfTimeRange.setText("出售时间：" + TimeUtils.formatDateTime(bean.start_time * 1000L, "yyyy/MM/dd") +
                    "-" + TimeUtils.formatDateTime(bean.end_time * 1000L, "MM/dd"));
            binding.tvBoxPrice.setText("消耗" + bean.box_num + "次盒子");
            binding.tvStockCount.setText("库存" + bean.stock);
            Glide.with(context)
                    .load(bean.thumbnail_image)
                    .apply(new RequestOptions().frame(0L))
                    .into(binding.ivGoodsCover);//封面

            // Captures the bean of this position, so a tap passes that item's id to
            // GoodsInfoActivity under the key "id".
            binding.getRoot().setOnClickListener(v -> {
                Intent intent = new Intent(context, GoodsInfoActivity.class);
                intent.putExtra("id", bean.id);
                context.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        public ViewHolder(View v) {
            super(v);
            view = v;
        }
    }

    public BoxGoodsAdapter.OnClickListening onClickListening;

    public void setOnClickListening(BoxGoodsAdapter.OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    public interface OnClickListening {
        void onClick(String goodsId);
    }

    /**
     * Returning the position gives each row a view type of its own, so a view is never shared
     * between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
