/*
 * Holds the follow-feed results for FollowDynamicFragment: getDynamic asks DynamicRepo for one
 * page and forwards whatever that request emits into dynamicData, which carries both refresh and
 * load-more results with no page marker of its own.
 */
package cn.fenvomex.manghehb.ui.main.dynamic.followdynamic;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.bean.DynamicBean;
import cn.fenvomex.manghehb.data.DynamicRepo;
import cn.fenvomex.manghehb.network.XResponse;

import java.util.List;

public class FollowDynamicViewModel extends AndroidViewModel {

    public final MutableLiveData<XResponse<List<DynamicBean>>> dynamicData = new MutableLiveData<>();

    public FollowDynamicViewModel(Application application) {
        super(application);
    }

    public void getDynamic(int page) {
        DynamicRepo.getInstance().getFollowDynamicList(page).observeForever(dynamicData::postValue);
    }
}
