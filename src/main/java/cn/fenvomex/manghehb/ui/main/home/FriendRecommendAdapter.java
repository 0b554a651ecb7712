/*
 * Binds recommended-user items into list cells: nickname, job, age, cover image, circle-cropped
 * avatar and a location line. The location line depends on the viewer position set from outside
 * through setPositionInfoBean, and setting it redraws the list. LoadMoreModule lets the owning
 * fragment append later pages.
 */
package cn.fenvomex.manghehb.ui.main.home;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.FriendRecommendBean;
import cn.fenvomex.manghehb.data.local.bean.PositionInfoBean;
import cn.fenvomex.manghehb.utls.DataUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FriendRecommendAdapter extends BaseQuickAdapter<FriendRecommendBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Viewer's last known position. It stays null until location data arrives, and while it is
     * null each cell shows only the item's city.
     */
    private PositionInfoBean mPositionInfoBean;

    public FriendRecommendAdapter(List<FriendRecommendBean> list) {
        super(R.layout.main_home_friend_recommend_item, list);
    }

    public void setPositionInfoBean(PositionInfoBean positionInfoBean) {
        mPositionInfoBean = positionInfoBean;
        notifyDataSetChanged();
    }

    /**
     * Turns item.distance into a suffix. A negative value gives an empty string. Below 1 the raw
     * text is kept, so "0.35" gives "0.35km". From 1 upward the value is cut to whole kilometres,
     * so "12.8" gives "12km".
     */
    private String getDistance(FriendRecommendBean item) {
        float distance = DataUtils.convertToFloat(item.distance);
        if (distance < 0) {
            return "";
        }
        if (distance < 1) {
            return item.distance + "km";
        } else {
            return (int) distance + "km";
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FriendRecommendBean item) {
        helper.setText(R.id.tv_real_name, item.getNickname());
        helper.setText(R.id.tv_job, item.getJob());
        helper.setText(R.id.tv_age, item.getAge() + "岁");
        ImageView ivCover = helper.getView(R.id.iv_cover);
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        Glide.with(ivCover).load(item.getDefaultCoverUrl()).into(ivCover);
        Glide.with(ivAvatar).load(item.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(ivAvatar);
        // Without a position only the city is shown. If the item's city differs from the viewer's,
        // the cell shows city plus distance. In the same city it shows the finer area plus
        // distance; for example, area "B" at distance 3.4 reads "B3km".
        String itemCity = DataUtils.toNonNullString(item.getCity());
        if (mPositionInfoBean == null) {
            helper.setText(R.id.tv_city, itemCity);
        } else if (!TextUtils.equals(mPositionInfoBean.city, itemCity)) {
            helper.setText(R.id.tv_city, itemCity + getDistance(item));
        } else {
            String itemArea = DataUtils.toNonNullString(item.getArea());
            helper.setText(R.id.tv_city, itemArea + getDistance(item));
        }
    }

}
