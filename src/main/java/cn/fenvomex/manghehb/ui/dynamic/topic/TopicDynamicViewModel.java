/*
 * Fetches topic post pages from the repository and holds the latest response for the fragment to
 * observe.
 */
package cn.fenvomex.manghehb.ui.dynamic.topic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.bean.DynamicTopicResultBean;
import cn.fenvomex.manghehb.data.DynamicRepo;
import cn.fenvomex.manghehb.network.XResponse;

public class TopicDynamicViewModel extends AndroidViewModel {

    public final MutableLiveData<XResponse<DynamicTopicResultBean>> dynamicData = new MutableLiveData<>();

    public TopicDynamicViewModel(@NonNull Application application) {
        super(application);
    }

    public void getDynamic(String topic, String category, int page) {
        // Each call adds an observer that is never removed here to the repository's LiveData;
        // postValue lets the result reach dynamicData from any thread.
        DynamicRepo.getInstance().getDynamicByTopic(topic, category, page).observeForever(dynamicData::postValue);
    }
}
