/*
 * Holds LiveData for categories and recommended goods on the exchange home screen; each request
 * observes the repository's LiveData forever and reposts every value into the matching field,
 * which the fragment observes with its view lifecycle. Each call adds one more forever observer,
 * and none is removed here.
 */
package cn.fenvomex.manghehb.ui.mallboxexchange.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.bean.mall.CategoryBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;
import cn.fenvomex.manghehb.data.MallExchangeRepo;
import cn.fenvomex.manghehb.network.XResponse;

import java.util.List;

public class ExchangeHomeViewModel extends AndroidViewModel {
    public final MutableLiveData<XResponse<List<CategoryBean>>> categoriesData = new MutableLiveData<>();
    public final MutableLiveData<XResponse<List<GoodsBean>>> recommendGoodsData = new MutableLiveData<>();

    public ExchangeHomeViewModel(@NonNull Application application) {
        super(application);
    }

    public void getCategories() {
        // postValue allows values from any thread; the fragment sees them on the main thread.
        MallExchangeRepo.getInstance().getFirstLevelCategory().observeForever(categoriesData::postValue);
    }

    public void getRecommendGoods(String categoryId, int pageIndex) {
        MallExchangeRepo.getInstance()
                .getGoodsList(categoryId, "", "", pageIndex)
                .observeForever(recommendGoodsData::postValue);
    }
}
