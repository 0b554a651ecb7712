/*
 * Shows the user's promoted friends as rows with nickname and avatar and no tap handling. The
 * constructor supplies the list. onCreateViewHolder stores the inflated binding in a field that
 * onBindViewHolder then fills with the bean at the bound position. Each position is its own view
 * type, and holders are marked not recyclable.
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
import cn.fenvomex.manghehb.bean.PromotionalFriendBean;
import cn.fenvomex.manghehb.databinding.MyPromotionalFriendLayoutBinding;
import cn.fenvomex.manghehb.utls.ImageLoad;

import java.util.ArrayList;
import java.util.List;

public class MyPromotionalFriendAdapter extends RecyclerView.Adapter<MyPromotionalFriendAdapter.ViewHolder> {
    private Context context;
    /**
     * Replaced by the constructor's list, which the adapter reads directly.
     */
    private List<PromotionalFriendBean> list = new ArrayList<>();
    MyPromotionalFriendLayoutBinding binding;

    public MyPromotionalFriendAdapter(Context context, List<PromotionalFriendBean> list) {
        this.context = context;
        this.list = list;

    }

    @NonNull
    @Override
    public MyPromotionalFriendAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.my_promotional_friend_layout, parent, false);
        return new MyPromotionalFriendAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Holders are kept out of the recycle pool, so each row keeps the avatar load started for
        // it.
        holder.setIsRecyclable(false);
        if (list.size() > 0) {
            final PromotionalFriendBean bean = list.get(position);
            // Text and avatar are the only fields shown. An empty list makes getItemCount 0, and
            // binding does not run.
            binding.name.setText(bean.nickname);
            ImageLoad.loadImage(context, bean.avatar, binding.icon);




        }


    }

    public OnClickListening onClickListening;

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returning the position means each row gets its own view type and its own holder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
        }
    }

    public interface OnClickListening {
        void onClick(String url);
    }
}
