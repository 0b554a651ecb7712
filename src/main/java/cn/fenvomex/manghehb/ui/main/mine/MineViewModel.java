/*
 * Holds the current user's post list for MineFragment: getMineDynamic fetches one page through
 * DynamicRepo and forwards each emission into mineDynamic, which the fragment observes.
 */
package cn.fenvomex.manghehb.ui.main.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.bean.DynamicBean;
import cn.fenvomex.manghehb.data.DynamicRepo;
import cn.fenvomex.manghehb.network.XResponse;

import java.util.List;

public class MineViewModel extends AndroidViewModel {

    public final MutableLiveData<XResponse<List<DynamicBean>>> mineDynamic = new MutableLiveData<>();

    public MineViewModel(@NonNull Application application) {
        super(application);
    }

    public void getMineDynamic(int page) {
        // postValue lets emissions arrive from any thread.
        DynamicRepo.getInstance().getMineDynamic(page).observeForever(mineDynamic::postValue);
    }

}
