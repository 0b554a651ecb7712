/*
 * Holds each recommendation page's result in recommendPersonsData. getRecommendPersons asks
 * HomeRepo for one page and forwards every response that page emits into that LiveData, which the
 * page fragment observes.
 */
package cn.fenvomex.manghehb.ui.main.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.bean.FriendRecommendBean;
import cn.fenvomex.manghehb.data.HomeRepo;
import cn.fenvomex.manghehb.network.XResponse;

import java.util.List;

public class FriendRecommendPageViewModel extends AndroidViewModel {

    public final MutableLiveData<XResponse<List<FriendRecommendBean>>> recommendPersonsData = new MutableLiveData<>();

    public FriendRecommendPageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * observeForever has no lifecycle owner, so each call attaches one more forwarding observer to
     * the LiveData that HomeRepo returns. Responses for every page land in the same
     * recommendPersonsData.
     */
    public void getRecommendPersons(String category, double latitude, double longitude, int page) {
        HomeRepo.getInstance().getRecommendPersons(category, latitude, longitude, page)
                .observeForever(response -> {
                    recommendPersonsData.setValue(response);
                });
    }

}
