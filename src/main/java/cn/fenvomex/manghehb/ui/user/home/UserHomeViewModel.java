/*
 * Holds the loaded profile response for the user home screen in userData. getUser asks the
 * repository for a user's info, and every result it emits is forwarded into userData with
 * postValue, which can be called from any thread.
 */
package cn.fenvomex.manghehb.ui.user.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.bean.UserHomeInfoBean;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.network.XResponse;

public class UserHomeViewModel extends AndroidViewModel {


    public final MutableLiveData<XResponse<UserHomeInfoBean>> userData = new MutableLiveData<>();

    public UserHomeViewModel(@NonNull Application application) {
        super(application);
    }

    public void getUser(String userId) {
        // Every call attaches a new observer that is never removed, and each result from each
        // repository LiveData is posted into the same userData.
        UserRepo.getInstance().getUserHomeInfo(userId).observeForever(result -> {
            userData.postValue(result);
        });

    }
}
