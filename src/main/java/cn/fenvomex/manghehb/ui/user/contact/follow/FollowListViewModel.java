/*
 * Fetches pages of the follow list from the user repository, passing "2" as the list type, turns
 * each row into a FollowVO and publishes the result on followsData. Only the answer to the newest
 * request is passed on.
 */
package cn.fenvomex.manghehb.ui.user.contact.follow;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.bean.FansFollowBean;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.utls.CollectionsCompat;

import java.util.ArrayList;
import java.util.List;

public class FollowListViewModel extends AndroidViewModel {

    public final MutableLiveData<XResponse<List<FollowVO>>> followsData = new MutableLiveData<>();

    /**
     * The newest request: answers to the requests it superseded (an older search key) are dropped.
     */
    private LiveData<XResponse<List<FansFollowBean>>> mLatestRequest;

    public FollowListViewModel(@NonNull Application application) {
        super(application);
    }

    public void getFollows(String searchNickname, int page) {
        LiveData<XResponse<List<FansFollowBean>>> request = UserRepo.getInstance().getFansOrFollowList("2", searchNickname, page);
        // Set before observing, so the observer can drop stale answers: if key "a" is requested
        // and then "ab", a late answer for "a" no longer matches and never reaches the list.
        mLatestRequest = request;
        request.observeForever(response -> {
                    if (request != mLatestRequest) {
                        return;
                    }
                    List<FansFollowBean> data = response.getData();
                    if (response.isSuccess() && data != null) {
                        // The rows are converted one by one with CollectionsCompat.map into
                        // FollowVO copies, each made with the flag true.
                        List<FollowVO> voList = CollectionsCompat.map(response.getData(), item -> FollowVO.copy(item, true));
                        followsData.postValue(XResponse.newSuccessResponse(voList));
                    } else {
                        // Failed answers and answers without data are still posted, re-typed to
                        // the FollowVO list type by map with an empty list, so the fragment still
                        // receives a result for the request.
                        followsData.postValue(response.map(item -> new ArrayList<>()));
                    }

                });

    }
}
