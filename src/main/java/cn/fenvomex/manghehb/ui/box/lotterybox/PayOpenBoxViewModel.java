/*
 * Holds the latest lottery box response as LiveData that the activity observes. getLotteryBoxes
 * asks the repository for boxes with the argument "1" and forwards each emission using postValue,
 * so values may come from any thread.
 */
package cn.fenvomex.manghehb.ui.box.lotterybox;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.bean.payopenbox.LotteryBoxBean;
import cn.fenvomex.manghehb.data.BoxRepo;
import cn.fenvomex.manghehb.network.XResponse;

import java.util.List;

public class PayOpenBoxViewModel extends AndroidViewModel {
    public final MutableLiveData<XResponse<List<LotteryBoxBean>>> lotteryBoxesData = new MutableLiveData<>();

    public PayOpenBoxViewModel(@NonNull Application application) {
        super(application);
    }

    public void getLotteryBoxes() {
        // Each call registers another forever observer on the repository's LiveData, and none of
        // these observers is tied to a lifecycle owner.
        BoxRepo.getInstance().getLotteryBoxes("1").observeForever(lotteryBoxesData::postValue);
    }
}
