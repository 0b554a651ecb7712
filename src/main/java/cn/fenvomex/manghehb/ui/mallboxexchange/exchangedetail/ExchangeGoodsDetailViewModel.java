/*
 * Holds the goods detail for ExchangeGoodsDetailActivity: getGoodsDetail forwards the repository
 * response into goodsDetailData, which the activity observes.
 */
package cn.fenvomex.manghehb.ui.mallboxexchange.exchangedetail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsDetailBean;
import cn.fenvomex.manghehb.data.MallExchangeRepo;
import cn.fenvomex.manghehb.network.XResponse;

/**
 * @Class: ExchangeGoodsDetailViewModel
 */
public class ExchangeGoodsDetailViewModel extends AndroidViewModel {
    public ExchangeGoodsDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public final MutableLiveData<XResponse<GoodsDetailBean>> goodsDetailData = new MutableLiveData<>();

    public void getGoodsDetail(String goodsId) {
        // observeForever needs no lifecycle owner, and postValue lets the value arrive from any
        // thread; each call adds another forwarding observer.
        MallExchangeRepo.getInstance().getGoodsDetail(goodsId).observeForever(goodsDetailData::postValue);
    }
}
