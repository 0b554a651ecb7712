/*
 * Exposes two LiveData streams for the search screen and fills them from repository calls: search
 * history from CommonRepo, and goods pages from one of three repositories chosen by type. Each
 * request attaches the repository LiveData as a temporary source, detaches it on its first
 * response and reposts that response, so observers see one value per request.
 */
package cn.fenvomex.manghehb.ui.mallcommon.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import cn.fenvomex.manghehb.bean.SearchBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;
import cn.fenvomex.manghehb.data.CommonRepo;
import cn.fenvomex.manghehb.data.MallBlindFruitRepo;
import cn.fenvomex.manghehb.data.MallExchangeRepo;
import cn.fenvomex.manghehb.data.MallRepo;
import cn.fenvomex.manghehb.network.XResponse;

import java.util.List;

public class SearchViewModel extends ViewModel {

    public MediatorLiveData<XResponse<List<SearchBean>>> searchHistoryData = new MediatorLiveData<>();
    public MediatorLiveData<XResponse<List<GoodsBean>>> goodsData = new MediatorLiveData<>();

    public void getSearchHistory(String type) {
        LiveData<XResponse<List<SearchBean>>> data = CommonRepo.getInstance().getSearchKeys(type);
        // Removing the source inside its own callback limits each request to a single delivery, so
        // an old source cannot re-emit later.
        searchHistoryData.addSource(data, response -> {
            searchHistoryData.removeSource(data);
            searchHistoryData.postValue(response);
        });
    }

    public void getGoods(String type, String key, int page) {
        LiveData<XResponse<List<GoodsBean>>> data;
        // Same type mapping as SearchActivity: "4" and "3" have their own repositories and
        // anything else uses MallRepo. The first two arguments are passed empty.
        if ("4".equals(type)) {
            data = MallBlindFruitRepo.getInstance().getGoodsList("", "", key, page);
        } else if ("3".equals(type)) {
            data = MallExchangeRepo.getInstance().getGoodsList("", "", key, page);
        } else {
            data = MallRepo.getInstance().getGoodsList("", "", key, page);
        }
        goodsData.addSource(data, response -> {
            goodsData.removeSource(data);
            goodsData.postValue(response);
        });
    }
}
