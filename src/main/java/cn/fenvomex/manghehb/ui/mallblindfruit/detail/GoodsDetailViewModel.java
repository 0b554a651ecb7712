/*
 * View model that holds the latest goods detail response in goodsDetailData for the detail screen
 * to observe.
 */
package cn.fenvomex.manghehb.ui.mallblindfruit.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsDetailBean;
import cn.fenvomex.manghehb.data.MallBlindFruitRepo;
import cn.fenvomex.manghehb.network.XResponse;

public class GoodsDetailViewModel extends AndroidViewModel {

    public final MutableLiveData<XResponse<GoodsDetailBean>> goodsDetailData = new MutableLiveData<>();

    public GoodsDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call observes a new repository LiveData forever and posts every value it emits into
     * goodsDetailData. Because postValue is used, the emitted values may come from a background
     * thread.
     */
    public void getGoodsDetail(String id) {
        LiveData<XResponse<GoodsDetailBean>> liveData = MallBlindFruitRepo.getInstance().getGoodsDetail(id);
        liveData.observeForever(goodsDetailData::postValue);
    }
}
