/*
 * Singleton that ties runtime permission requests made through BaseActivity to one-shot AMap
 * locating, and stores each resolved position through CommonSource. uploadLocation saves the
 * address, starts an upload through UserRepo, and then notifies an optional caller listener that
 * it holds only weakly. getLocationData returns a MediatorLiveData. It first emits the stored
 * position as loading, then, after the permission result, a success with the new position or a
 * failure carrying the stored one.
 */
package cn.fenvomex.manghehb.utls.location;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.base.OnPermissionCallback;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.data.local.CommonSource;
import cn.fenvomex.manghehb.data.local.bean.PositionInfoBean;
import cn.fenvomex.manghehb.network.XResponse;

import java.lang.ref.WeakReference;

public class LocationRepo {

    private static final LocationRepo sRepo = new LocationRepo();

    /**
     * Locating here goes through AMapLocationHelper, not the LocationManager-based LocationHelper.
     */
    private final AMapLocationHelper mLocationHelper = AMapLocationHelper.getInstance();

    public static LocationRepo getInstance() {
        return sRepo;
    }

    public void uploadLocation(BaseActivity activity) {
        uploadLocation(activity, null);
    }

    public void uploadLocation(BaseActivity activity, AddressListener addressListener) {
        // Held weakly, so a listener referenced nowhere else may be collected before a callback
        // arrives and is then skipped; passing null means every notification is skipped.
        WeakReference<AddressListener> ref = new WeakReference<>(addressListener);

        activity.requestPermissions((granted, denied) -> {
            // An empty denied collection means both fine and coarse permissions were granted.
            if (denied.isEmpty()) {
                // 已经申请到权限
                mLocationHelper.singleLocation(new AddressListener() {
                    @Override
                    public void onAddressChange(SimpleAddress simpleAddress) {
                        // 保存位置信息
                        CommonSource.getInstance().savePositionInfo(PositionInfoBean.newInstanceBy(simpleAddress));
                        // 上传位置信息
                        UserRepo.getInstance().uploadPositionInfo(simpleAddress.getLatitude(),
                                simpleAddress.getLongitude(), simpleAddress.getProvince(),
                                simpleAddress.getCity(), simpleAddress.getDistrict())
                                .observe(activity, listXResponse -> {

                                });

                        // The caller is notified once saving and uploading have been started,
                        // without waiting for the upload response.
                        AddressListener addressListener = ref.get();
                        if (addressListener != null) {
                            addressListener.onAddressChange(simpleAddress);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        AddressListener addressListener = ref.get();
                        if (addressListener != null) {
                            addressListener.onError(errorCode);
                        }
                    }
                });
            } else {
                // A denial is turned into CODE_NO_PERMISSION without any locating being attempted.
                AddressListener listener = ref.get();
                if (listener != null) {
                    listener.onError(ErrorCode.CODE_NO_PERMISSION);
                }
            }
        }, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION});
    }

    /**
     * Same two-permission check as checkLocationPermission, run against the application context
     * through ContextCompat.
     */
    public boolean hasLocationPermission() {
        return (ContextCompat.checkSelfPermission(App.getApp(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(App.getApp(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    public LiveData<XResponse<PositionInfoBean>> getLocationData(BaseActivity activity) {
        // Defaults to requesting permission and a fresh location, with no permission callback.
        return getLocationData(activity, true, null);
    }

    /**
     * 获取地理位置
     *
     * @param activity              其他传维护生命周期的activity
     * @param requestIfNotExist     是否触发申请权限并获取最新的地理位置
     * @param onPermissionCallback  申请权限结束回调
     * @return 地理位置的liveData，加载中和失败时携带之前保存的位置信息，这种数据可能是上一次定位的
     */
    public LiveData<XResponse<PositionInfoBean>> getLocationData(BaseActivity activity, boolean requestIfNotExist, OnPermissionCallback onPermissionCallback) {
        MediatorLiveData<XResponse<PositionInfoBean>> resultLiveData = new MediatorLiveData<>();
        LiveData<PositionInfoBean> positionInfoBeanLiveData = CommonSource.getInstance().getPositionInfo();
        // The first value stored in CommonSource triggers the whole sequence, and the source is
        // removed at once, so later stored changes never run it again.
        resultLiveData.addSource(positionInfoBeanLiveData, positionInfoBean -> {

            resultLiveData.removeSource(positionInfoBeanLiveData);
            // Emits the previously stored position as loading before any permission request or
            // locating starts.
            resultLiveData.postValue(XResponse.newLoadingResponse(positionInfoBean));
            // With requestIfNotExist false, for example, the loading response carrying the stored
            // position is the only value ever emitted.
            if (!requestIfNotExist) return;

            activity.requestPermissions((granted, denied) -> {
                // The caller's callback runs before locating starts, whether permission was
                // granted or denied.
                if (onPermissionCallback != null) {
                    onPermissionCallback.onPermissionResult(granted, denied);
                }
                if (denied.isEmpty()) {
                    // 已经申请到权限
                    mLocationHelper.singleLocation(new AddressListener() {
                        @Override
                        public void onAddressChange(SimpleAddress simpleAddress) {
                            //保存位置信息
                            PositionInfoBean positionInfoBean = PositionInfoBean.newInstanceBy(simpleAddress);
                            CommonSource.getInstance().savePositionInfo(positionInfoBean);
                            // Success carries the newly built bean, which has already been saved
                            // as the stored position.
                            resultLiveData.postValue(XResponse.newSuccessResponse(positionInfoBean));
                        }

                        @Override
                        public void onError(int errorCode) {
                            // The error code is not used, so a timeout and a missing permission
                            // give the same message; the response carries the position stored
                            // before this request.
                            resultLiveData.postValue(XResponse.newFailedResponse("定位失败，请稍后重试", positionInfoBean));
                        }
                    });
                } else {
                    resultLiveData.postValue(XResponse.newFailedResponse("定位权限没有打开，无法获取位置信息", positionInfoBean));
                }
            }, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION});
        });
        return resultLiveData;
    }
}
