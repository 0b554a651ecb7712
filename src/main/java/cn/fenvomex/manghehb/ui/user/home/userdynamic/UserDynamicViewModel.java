/*
 * Holds the latest result of a per-user post request for the fragment to observe. Each getDynamic
 * call asks DynamicRepo for one page and forwards every value the repository emits into
 * dynamicData. postValue delivers it on the main thread, and if several values arrive before
 * dispatch, only the last is seen.
 */
package cn.fenvomex.manghehb.ui.user.home.userdynamic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.bean.DynamicBean;
import cn.fenvomex.manghehb.data.DynamicRepo;
import cn.fenvomex.manghehb.network.XResponse;

import java.util.List;

public class UserDynamicViewModel extends AndroidViewModel {
    public final MutableLiveData<XResponse<List<DynamicBean>>> dynamicData = new MutableLiveData<>();

    public UserDynamicViewModel(@NonNull Application application) {
        super(application);
    }

    public void getDynamic(String userId, int page) {
        // observeForever needs no lifecycle owner, so each call adds an observer to the LiveData
        // the repository returned.
        DynamicRepo.getInstance().getDynamicByUserId(userId, page)
                .observeForever(dynamicData::postValue);
    }
}
