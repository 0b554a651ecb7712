/*
 * Holds the goods-detail response for `GoodsDetailActivity`, which observes `goodsDetailData` and
 * calls `getGoodsDetail` to start a load.
 */
package cn.fenvomex.manghehb.ui.mallblindfruitexchange.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsDetailBean;
import cn.fenvomex.manghehb.data.MallBlindFruitExchangeRepo;
import cn.fenvomex.manghehb.network.XResponse;

public class GoodsDetailViewModel extends AndroidViewModel {

    public final MutableLiveData<XResponse<GoodsDetailBean>> goodsDetailData = new MutableLiveData<>();

    public GoodsDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void getGoodsDetail(String goodsId) {
        // Each value the repository's LiveData emits is copied into `goodsDetailData` with
        // `postValue`, which may be called from any thread.
        MallBlindFruitExchangeRepo.getInstance().getGoodsDetail(goodsId).observeForever(goodsDetailData::postValue);
    }
}
