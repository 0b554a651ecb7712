/*
 * Holds the goods-list response for GoodsListActivity and forwards each paged request to the
 * repository, republishing the result through one LiveData.
 */
package cn.fenvomex.manghehb.ui.mallblindfruit.goodslist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;
import cn.fenvomex.manghehb.data.MallBlindFruitRepo;
import cn.fenvomex.manghehb.network.XResponse;

import java.util.List;

public class GoodsListViewModel extends AndroidViewModel {

    public final MutableLiveData<XResponse<List<GoodsBean>>> goodsListData = new MutableLiveData<>();

    public GoodsListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Empty strings fill the two other filter arguments. observeForever is used because a
     * ViewModel has no lifecycle owner, and postValue lets the result be set from any thread.
     */
    public void getGoodsList(String categoryId, int nextPage) {
        MallBlindFruitRepo.getInstance().getGoodsList(categoryId, "", "", nextPage).observeForever(goodsListData::postValue);
    }
}
