/*
 * Fetches pages of the fans list from the user repository, passing "1" as the list type, and
 * republishes every answer on fansData for the fragment to observe.
 */
package cn.fenvomex.manghehb.ui.user.contact.fans;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.bean.FansFollowBean;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.network.XResponse;

import java.util.List;

public class FansListViewModel extends AndroidViewModel {

    public final MutableLiveData<XResponse<List<FansFollowBean>>> fansData = new MutableLiveData<>();

    public FansListViewModel(@NonNull Application application) {
        super(application);
    }

    public void getFans(String searchNickname, int page) {
        LiveData<XResponse<List<FansFollowBean>>> observerData = UserRepo.getInstance().getFansOrFollowList("1", searchNickname, page);
        // observeForever needs no lifecycle owner, and postValue hands each answer over to the
        // main thread.
        observerData.observeForever(fansData::postValue);
    }
}
