/*
 * Holds the feed state for the dynamic list: each getDynamic call fetches one page for a category
 * and posts the repository's response into dynamicData. A new observer is attached on every call.
 */
package cn.fenvomex.manghehb.ui.main.dynamic.recommondynamic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.bean.DynamicBean;
import cn.fenvomex.manghehb.data.DynamicRepo;
import cn.fenvomex.manghehb.network.XResponse;

import java.util.List;

public class DynamicViewModel extends AndroidViewModel {

    public final MutableLiveData<XResponse<List<DynamicBean>>> dynamicData = new MutableLiveData<>();

    public DynamicViewModel(@NonNull Application application) {
        super(application);
    }

    public void getDynamic(String category, int page) {
        // postValue can be called from any thread, and the observer adds no lifecycle gate, so
        // every response is passed on.
        DynamicRepo.getInstance().getOtherDynamic(category, page)
                .observeForever(dynamicData::postValue);
    }
}
