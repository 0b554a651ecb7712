/*
 * Holds the main screen's user and location state as LiveData. getUser forwards the repository's
 * user stream into userData, and requestLocation asks for the location, records whether permission
 * was denied, posts each result, and uploads the position on success. The isLocation methods read
 * the last posted location state and return false before anything has been posted.
 */
package cn.fenvomex.manghehb.ui.main;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.base.OnPermissionCallback;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.data.local.CommonSource;
import cn.fenvomex.manghehb.data.local.bean.PositionInfoBean;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.location.LocationRepo;

public class MainViewModel extends AndroidViewModel {

    /**
     * Filled both by getUser and by MainActivity when a realname event arrives.
     */
    public final MutableLiveData<XResponse<User>> userData = new MutableLiveData<>();
    public final MutableLiveData<XResponse<PositionInfoBean>> locationRespData = new MutableLiveData<>();

    public MainViewModel(Application application) {
        super(application);
    }

    public void getUser() {
        // The observer is attached with observeForever and is not removed here; postValue lets
        // emissions come from any thread.
        UserRepo.getInstance().getUser().observeForever(userData::postValue);
    }

    public void requestLocation(BaseActivity activity) {
        // 权限请求的回调
        OnPermissionCallback callback = (granted, denied) -> {
            if (!denied.isEmpty()) {
                CommonSource.getInstance().saveMainLocationPermissionsForbid(true);
            } else {
                CommonSource.getInstance().saveMainLocationPermissionsForbid(false);
            }
        };

        // 已有权限或权限未被拒绝过时才主动请求
        boolean requestNow = LocationRepo.getInstance().hasLocationPermission() || !CommonSource.getInstance().getMainLocationPermissionsForbid();

        // The request is made right away when permission is held or was never denied; for example,
        // no permission plus a stored denial gives requestNow false.
        LocationRepo.getInstance().getLocationData(activity, requestNow, callback)
                .observe(activity, resp -> {
                    // 定位成功之后上传定位信息
                    locationRespData.postValue(resp);
                    if (resp.isSuccess()) {
                        PositionInfoBean data = resp.getData();
                        UserRepo.getInstance().uploadPositionInfo(data.latitude, data.longitude, data.province, data.city, data.area)
                                .observe(activity, uploadResp -> {
                                });
                    } else if (!resp.isLoading()) {
                        // Loading states show nothing; only a finished failure shows its message.
                        ToastUtils.showToast(resp.getMsg());
                    }
                });
    }

    public boolean isLocationLoading() {
        // Returns false while nothing has been posted, which is also the case before
        // requestLocation is called.
        return locationRespData.getValue() != null && locationRespData.getValue().isLoading();
    }

    public boolean isLocationSuccess() {
        return locationRespData.getValue() != null && locationRespData.getValue().isSuccess();
    }

    public boolean isLocationFailure() {
        return locationRespData.getValue() != null && locationRespData.getValue().isFailure();
    }
}
