/*
 * Holds the three LiveData streams the mall fragment observes and fills them from MallRepo. Each
 * request subscribes with observeForever to the LiveData the repository returns. Every value it
 * emits is re-posted into the matching field with postValue, which delivers on the main thread; if
 * several values are posted before the main thread runs, only the last one reaches observers.
 */
package cn.fenvomex.manghehb.ui.main.mall;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.bean.mall.CategoryBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;
import cn.fenvomex.manghehb.data.MallRepo;
import cn.fenvomex.manghehb.network.XResponse;

import java.util.List;

public class MallViewModel extends AndroidViewModel {

    public final MutableLiveData<XResponse<List<CategoryBean>>> firstLevelCategoriesData = new MutableLiveData<>();
    public final MutableLiveData<XResponse<List<CategoryBean>>> recommendCategoriesData = new MutableLiveData<>();
    public final MutableLiveData<XResponse<List<GoodsBean>>> recommendGoodsData = new MutableLiveData<>();

    public MallViewModel(@NonNull Application application) {
        super(application);
    }

    public void getFirstLevelCategories() {
        // The same repository call with false fills the first-level tabs; with true, below, it
        // fills the recommended grid.
        MallRepo.getInstance().getFirstLevelCategory(false).observeForever(firstLevelCategoriesData::postValue);
    }

    public void getRecommendCategories() {
        MallRepo.getInstance().getFirstLevelCategory(true).observeForever(recommendCategoriesData::postValue);
    }

    public void getRecommendGoods(String cid, int page) {
        // An empty cid, meaning the recommend tab, uses the recommend list; any other cid uses
        // that category's goods list. Both post into recommendGoodsData, so the fragment's Pager
        // handles either response the same way.
        if (TextUtils.isEmpty(cid)) {
            MallRepo.getInstance().getRecommendGoodsList(cid, "", "", page).observeForever(recommendGoodsData::postValue);
        } else {
            MallRepo.getInstance().getGoodsList(cid, "", "", page).observeForever(recommendGoodsData::postValue);
        }

    }
}
