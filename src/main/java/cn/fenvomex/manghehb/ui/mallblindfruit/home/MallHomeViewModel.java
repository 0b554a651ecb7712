/*
 * Supplies the mall home screen's category list and recommended goods through two LiveData fields.
 * Each field is filled by forwarding a request to the shared repository and posting its response.
 */
package cn.fenvomex.manghehb.ui.mallblindfruit.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.bean.mall.CategoryBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;
import cn.fenvomex.manghehb.data.MallBlindFruitRepo;
import cn.fenvomex.manghehb.network.XResponse;

import java.util.List;

public class MallHomeViewModel extends AndroidViewModel {

    public final MutableLiveData<XResponse<List<CategoryBean>>> categoriesData = new MutableLiveData<>();
    public final MutableLiveData<XResponse<List<GoodsBean>>> recommendGoodsData = new MutableLiveData<>();

    public MallHomeViewModel(@NonNull Application application) {
        super(application);
    }

    public void getCategories() {
        // observeForever is used because the ViewModel has no lifecycle owner. postValue delivers
        // the response to categoriesData, which MallHomeFragment observes to fill its grid.
        MallBlindFruitRepo.getInstance().getFirstLevelCategory().observeForever(categoriesData::postValue);
    }

    public void getRecommendGoods(int page) {
        // Empty strings are passed for the category and the two other filters, so only the page
        // number varies between calls.
        MallBlindFruitRepo.getInstance().getGoodsList("", "", "", page).observeForever(recommendGoodsData::postValue);
    }
}
