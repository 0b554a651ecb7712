/*
 * Holds the goods-list LiveData that the list screen observes, and fills it by forwarding each
 * repository response into it.
 */
package cn.fenvomex.manghehb.ui.mall.goodslist;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;
import cn.fenvomex.manghehb.data.MallRepo;
import cn.fenvomex.manghehb.network.XResponse;

import java.util.List;

public class GoodsListViewModel extends AndroidViewModel {

    public final MutableLiveData<XResponse<List<GoodsBean>>> goodsListData = new MutableLiveData<>();

    public GoodsListViewModel(Application application) {
        super(application);
    }

    public void getGoodsList(String categoryId, int page) {
        // Each call observes the repository's new LiveData forever and posts every value it emits
        // into goodsListData, so all pages share one stream.
        MallRepo.getInstance().getGoodsList(categoryId, "", "", page).observeForever(goodsListData::postValue);
    }

}
