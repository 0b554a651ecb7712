/*
 * Fetches collect-list pages from UserRepo and republishes each result on the single LiveData that
 * the list fragment observes.
 */
package cn.fenvomex.manghehb.ui.user.contact.collect;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.bean.CollectBean;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.network.XResponse;

import java.util.List;

public class CollectListViewModel extends AndroidViewModel {

    public final MutableLiveData<XResponse<List<CollectBean>>> collectData = new MutableLiveData<>();

    public CollectListViewModel(@NonNull Application application) {
        super(application);
    }

    public void getFans(String keyword, int page) {
        // Each call attaches a permanent observer to the repo's LiveData and forwards its values
        // with postValue, so this method can be called from any thread.
        UserRepo.getInstance().getCollectList(keyword, page).observeForever(collectData::postValue);
    }
}
