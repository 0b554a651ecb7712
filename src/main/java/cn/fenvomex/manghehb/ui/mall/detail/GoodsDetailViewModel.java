/*
 * Holds the goods detail response for the detail screen: getGoodsDetail subscribes to the
 * repository's LiveData without a lifecycle owner and reposts each value into goodsDetailData,
 * which the activity observes.
 */
package cn.fenvomex.manghehb.ui.mall.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsDetailBean;
import cn.fenvomex.manghehb.data.MallRepo;
import cn.fenvomex.manghehb.network.XResponse;

public class GoodsDetailViewModel extends AndroidViewModel {

    public final MutableLiveData<XResponse<GoodsDetailBean>> goodsDetailData = new MutableLiveData<>();

    public GoodsDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void getGoodsDetail(String id) {
        MallRepo.getInstance().getGoodsDetail(id).observeForever(goodsDetailData::postValue);
    }

}
