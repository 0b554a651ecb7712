/*
 * Holds the paged goods list for the exchange page and fetches each page from the repository on
 * request.
 */
package cn.fenvomex.manghehb.ui.mallblindfruit.home.page;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;
import cn.fenvomex.manghehb.data.MallBlindFruitExchangeRepo;
import cn.fenvomex.manghehb.network.XResponse;

import java.util.List;

public class BlindFruitExchangeViewModel extends AndroidViewModel {

    public final MutableLiveData<XResponse<List<GoodsBean>>> recommendGoodsData = new MutableLiveData<>();

    public BlindFruitExchangeViewModel(@NonNull Application application) {
        super(application);
    }

    public void getRecommendGoods(int page) {
        // Each call starts a new forever-observation of the repository's result and reposts every
        // value into recommendGoodsData. It uses postValue, which may be called off the main
        // thread.
        MallBlindFruitExchangeRepo.getInstance().getGoodsList("", "", "", page).observeForever(recommendGoodsData::postValue);
    }
}
