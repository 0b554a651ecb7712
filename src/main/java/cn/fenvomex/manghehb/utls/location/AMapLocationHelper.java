/*
 * Singleton that gets one-shot positions through the AMap location client and turns coordinates
 * into addresses through a geocoder it creates on first use. Each request first checks both
 * location permissions. Next, StandInLocation.fromSetting may take the request over. Otherwise a
 * new client is started, and a delayed Handler runnable reports CODE_TIMEOUT if no fix arrives in
 * time. The AddressListener variants chain the coordinate result into geocode, so the caller gets
 * either an address or the same error code.
 */
package cn.fenvomex.manghehb.utls.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.os.Handler;

import androidx.core.app.ActivityCompat;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.utls.Reference;
import cn.fenvomex.manghehb.utls.location.geocoder.AMapGeocoder;
import cn.fenvomex.manghehb.utls.location.geocoder.IGeocoder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

public class AMapLocationHelper {

    /**
     * Created on the first getInstance call and then returned by every later call.
     */
    private static AMapLocationHelper INSTANCE;

    private final Context mContext;
    private final Handler mHandler;

    /**
     * True from the start of a client-based single request until its fix or its timeout runs; the
     * StandInLocation path never sets it.
     */
    private boolean isSingleInLocation = false;

    /**
     * Chosen once and cached, so later calls keep using this geocoder even if the
     * StandInLocation.fromSetting result changes.
     */
    private IGeocoder mGeocoder;

    private AMapLocationHelper() {
        mContext = App.getApp();
        mHandler = App.getHandler();
    }

    public static AMapLocationHelper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AMapLocationHelper();
        }
        return INSTANCE;
    }

    /**
     * 是否正在进行 single Location
     */
    public boolean isSingleInLocation() {
        return isSingleInLocation;
    }

    /**
     * Returns true only when both fine and coarse permissions are granted; if either is denied,
     * the result is false.
     */
    public static boolean checkLocationPermission(Context context) {
        return (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * A non-null StandInLocation wins over AMapGeocoder, and whichever is picked is kept in
     * mGeocoder for the rest of the helper's life.
     */
    private IGeocoder getGeocoder() {
        if (mGeocoder == null) {
            StandInLocation standIn = StandInLocation.fromSetting(mContext);
            mGeocoder = standIn != null ? standIn : new AMapGeocoder(mContext);
        }
        return mGeocoder;
    }

    /**
     * Builds a new Criteria asking for low accuracy and low power, with no altitude, bearing or
     * cost.
     */
    public Criteria newCommonCriteria() {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_LOW);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(false);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        return criteria;
    }

    /**
     * The listener is set on the shared geocoder before start, so a second geocode call replaces
     * the listener of a pending first one.
     */
    public void geocode(double latitude, double longitude, AddressListener listener) {
        getGeocoder().setAddressListener(listener);
        getGeocoder().start(latitude, longitude);
    }

    /**
     * 获取上次的地理位置
     *
     * @param locationClient 通常只需要一个locationClient
     * @return Location 地理位置信息，没有则返回null
     */
    public Location getLastLocation(AMapLocationClient locationClient) {
        // Without permission, null is returned and the client is never queried.
        if (checkLocationPermission(mContext)) {
            AMapLocation lastKnownLocation = locationClient.getLastKnownLocation();
            if (lastKnownLocation != null) {
                // Only provider, latitude and longitude are copied, so fields such as accuracy and
                // time keep the platform Location defaults.
                Location location = new Location(lastKnownLocation.getProvider());
                location.setLatitude(lastKnownLocation.getLatitude());
                location.setLongitude(lastKnownLocation.getLongitude());
                return location;
            }
        }
        return null;
    }

    /**
     * 单次定位
     * 默认最长等待时间10000毫秒，即10秒，超时会回调失败
     */
    public void singleLocation(SimpleLocationListener listener) {
        // 1000 * 10 = 10000 ms, the 10-second default timeout.
        singleLocation(1000 * 10, listener);
    }

    public void singleLocation(AddressListener listener) {
        singleLocation(1000 * 10, listener);
    }

    /**
     * @param timeout  超时时间，毫秒数，如果指定时间内定位不到会回调失败
     * @param listener 定位监听回调
     */
    public void singleLocation(long timeout, SimpleLocationListener listener) {
        // A missing permission is reported synchronously, before any client is created.
        if (!checkLocationPermission(mContext)) {
            listener.onError(ErrorCode.CODE_NO_PERMISSION);
            return;
        }
        // When StandInLocation.fromSetting returns an object, it answers the listener itself, and
        // no client, flag or timeout is used.
        StandInLocation standIn = StandInLocation.fromSetting(mContext);
        if (standIn != null) {
            standIn.locate(listener);
            return;
        }

        AMapLocationClient aMapLocationClient;
        // If creating the client throws, the stack trace is printed and the listener receives no
        // callback at all.
        try {
            aMapLocationClient = new AMapLocationClient(mContext);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        final AMapLocationClient locationClient = aMapLocationClient;

        isSingleInLocation = true;

        // The holder lets the location lambda reach the timeout runnable, which is only assigned
        // further down.
        Reference<Runnable> ref = Reference.empty();
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Once mode asks the client for a single fix rather than repeated updates.
        locationOption.setOnceLocation(true);
        aMapLocationClient.setLocationListener(aMapLocation -> {
            isSingleInLocation = false;
            // Cancelling the pending timeout here keeps onError from firing after onLocation has
            // already been delivered.
            mHandler.removeCallbacks(ref.get());
            listener.onLocation(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        });
        aMapLocationClient.setLocationOption(locationOption);
        aMapLocationClient.startLocation();

        // On timeout, the client is stopped and destroyed before CODE_TIMEOUT is reported, so a
        // late fix is not delivered.
        ref.set(() -> {
            isSingleInLocation = false;
            locationClient.stopLocation();
            locationClient.onDestroy();
            listener.onError(ErrorCode.CODE_TIMEOUT);
        });
        // For example, with timeout 10000, the runnable runs 10 s after startLocation unless a fix
        // removes it first.
        mHandler.postDelayed(ref.get(), timeout);
    }

    /**
     * 单次定位，并反馈地址信息
     *
     * @param timeout  定位超时时间
     * @param listener 地址定位反馈的回调
     */
    public void singleLocation(long timeout, AddressListener listener) {
        // Success is forwarded to geocode with the new coordinates; errors pass through unchanged
        // with the same code.
        singleLocation(timeout, new SimpleLocationListener() {
            @Override
            public void onLocation(double lat, double lng) {
                geocode(lat, lng, listener);
            }

            @Override
            public void onError(int errorCode) {
                listener.onError(errorCode);
            }
        });
    }
}
