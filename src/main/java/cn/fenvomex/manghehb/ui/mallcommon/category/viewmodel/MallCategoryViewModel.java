/*
 * Plugs the mall's data and navigation into the shared category screen by overriding three hooks
 * of its base view model. One hook opens a goods detail page, one loads top-level categories from
 * MallRepo, and one loads a top-level category's second-level categories with their goods.
 */
package cn.fenvomex.manghehb.ui.mallcommon.category.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import cn.fenvomex.manghehb.bean.mall.CategoryBean;
import cn.fenvomex.manghehb.bean.mall.CategoryGoodsBean;
import cn.fenvomex.manghehb.bean.mall.FirstLevelCategoryGoodsBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;
import cn.fenvomex.manghehb.data.MallRepo;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.ui.mall.detail.GoodsDetailActivity;
import cn.fenvomex.manghehb.ui.mallcommon.category.CategoryViewModel;

import java.util.List;

public class MallCategoryViewModel extends CategoryViewModel
{
    @Override
    protected void startGoodsDetailActivity(Context context, GoodsBean goods) {
        GoodsDetailActivity.startActivity(context, goods);
    }

    @Override
    protected LiveData<XResponse<List<CategoryBean>>> internalGetFirstLevelCategory() {
        return MallRepo.getInstance().getFirstLevelCategory(false);
    }

    @Override
    protected LiveData<XResponse<List<CategoryGoodsBean>>> internalGetSecondLevelCategoryAndGoods(String firstLevelCategoryId) {
        MediatorLiveData<XResponse<List<CategoryGoodsBean>>> mld = new MediatorLiveData<>();
        // Asks for page 1 with two empty string filters for the given top-level category.
        LiveData<XResponse<FirstLevelCategoryGoodsBean>> source = MallRepo.getInstance().getCategoryGoodsList(firstLevelCategoryId, "", "", 1);
        // Take only the first emission and map it to the category's goods list
        mld.addSource(source, response -> {
            // The source is removed before posting, so later emissions from the repository are
            // ignored and each call yields one value.
            mld.removeSource(source);
            // The response wrapper is kept and only its payload is mapped to category_goods, so a
            // null payload stays null instead of throwing.
            mld.postValue(response.map(bean -> {
                if (bean != null) {
                    return bean.category_goods;
                }
                return null;
            }));
        });
        return mld;
    }
}
