/*
 * Singleton built on the platform LocationManager. It picks a provider from low-accuracy,
 * low-power criteria and falls back to NETWORK_PROVIDER. Single requests use requestSingleUpdate
 * on the main looper, with a Handler timeout that unregisters the listener and reports
 * CODE_TIMEOUT. loopLocation registers one shared LoopLocationListener that geocodes every fix
 * until stopLoopLocation removes it. Geocoding here always goes through a lazily created
 * AMapGeocoder whose listener is replaced on each geocode call.
 */
package cn.fenvomex.manghehb.utls.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.utls.Reference;
import cn.fenvomex.manghehb.utls.location.geocoder.AMapGeocoder;
import cn.fenvomex.manghehb.utls.location.geocoder.IGeocoder;

public class LocationHelper {

    private static LocationHelper INSTANCE;

    private final Context mContext;
    private final Handler mHandler;
    /**
     * Fetched once in the constructor from the application context and used for every provider
     * query and registration.
     */
    private final LocationManager mLocationManager;

    /**
     * True from requestSingleUpdate until the fix or the timeout clears it.
     */
    private boolean isSingleInLocation = false;

    /**
     * A single instance is kept so stopLoopLocation can unregister the exact object that
     * loopLocation registered.
     */
    private final LoopLocationListener mLoopLocationListener = new LoopLocationListener();

    private IGeocoder mGeocoder;

    private LocationHelper() {
        mContext = App.getApp();
        mHandler = App.getHandler();
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    public static LocationHelper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LocationHelper();
        }
        return INSTANCE;
    }

    /**
     * 是否正在进行 single Location
     */
    public boolean isSingleInLocation() {
        return isSingleInLocation;
    }

    public static boolean checkLocationPermission(Context context) {
        return (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    private IGeocoder getGeocoder() {
        if (mGeocoder == null) {
            mGeocoder = new AMapGeocoder(mContext);
        }
        return mGeocoder;
    }

    public Criteria newCommonCriteria() {
        Criteria criteria = new Criteria();
        // 设置定位策略获取最优的locationProvider
        criteria.setAccuracy(Criteria.ACCURACY_LOW);
        // 设置是否要求海拔
        criteria.setAltitudeRequired(false);
        // 设置是否需要方位信息
        criteria.setBearingRequired(false);
        // 设置是否允许运营商收费
        criteria.setCostAllowed(false);
        // 设置对电源的需求
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        return criteria;
    }

    /**
     * Passing true limits the choice to enabled providers; when none matches, null comes back and
     * the NETWORK_PROVIDER name is returned even if that provider is disabled.
     */
    public String getBestProvider() {
        Criteria criteria = newCommonCriteria();
        String bestProvide = mLocationManager.getBestProvider(criteria, true);
        if (bestProvide == null) {
            bestProvide = LocationManager.NETWORK_PROVIDER;
        }
        return bestProvide;
    }

    public void geocode(double latitude, double longitude, AddressListener listener) {
        getGeocoder().setAddressListener(listener);
        getGeocoder().start(latitude, longitude);
    }

    /**
     * 获取上次的地理位置
     *
     * @return Location 地理位置信息，没有则返回null
     */
    public Location getLastLocation() {
        if (checkLocationPermission(mContext)) {
            // Reads the cache of whichever provider getBestProvider picks, which may itself hold
            // no location and yield null.
            return mLocationManager.getLastKnownLocation(getBestProvider());
        }
        return null;
    }

    /**
     * 单次定位
     * 默认最长等待时间10000毫秒，即10秒，超时会回调失败
     */
    public void singleLocation(SimpleLocationListener listener) {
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
        if (!checkLocationPermission(mContext)) {
            listener.onError(ErrorCode.CODE_NO_PERMISSION);
            return;
        }

        isSingleInLocation = true;

        // The holder lets the listener reach the timeout runnable, which is only assigned after
        // the request is made.
        Reference<Runnable> ref = Reference.empty();

        LocationListener locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                isSingleInLocation = false;
                // Cancelling the timeout here keeps onError from following a delivered fix.
                mHandler.removeCallbacks(ref.get());
                listener.onLocation(location.getLatitude(), location.getLongitude());
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        };

        // Callbacks are delivered on the main looper.
        mLocationManager.requestSingleUpdate(getBestProvider(), locationListener, Looper.getMainLooper());

        // Unregistering on timeout keeps a late fix from calling onLocation after onError has been
        // sent.
        ref.set(() -> {
            isSingleInLocation = false;
            mLocationManager.removeUpdates(locationListener);
            listener.onError(ErrorCode.CODE_TIMEOUT);
        });
        // For example, the default 10000 ms posts this runnable 10 s after the request is made.
        mHandler.postDelayed(ref.get(), timeout);
    }

    /**
     * 单次定位，并反馈地址信息
     *
     * @param timeout  定位超时时间
     * @param listener 地址定位反馈的回调
     */
    public void singleLocation(long timeout, AddressListener listener) {
        // Success continues into geocode; errors are forwarded with the same code.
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

    /**
     * minTime is in milliseconds and minDistance in metres, as
     * LocationManager.requestLocationUpdates defines them; a denied permission is reported at once
     * and nothing is registered.
     */
    public void loopLocation(long minTime, float minDistance, AddressListener addressListener) {
        if (!checkLocationPermission(mContext)) {
            addressListener.onError(ErrorCode.CODE_NO_PERMISSION);
            return;
        }

        String provider = getBestProvider();
        // The cached fix is geocoded right away, so the caller can get an address before the first
        // live update; if the cache is empty, this step is skipped.
        Location lastKnownLocation = mLocationManager.getLastKnownLocation(provider);
        if (lastKnownLocation != null) {
            geocode(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(),
                    addressListener);
        }

        // The listener is set before registration, so the first update already has somewhere to
        // go; a repeated call replaces the previous AddressListener on the shared object.
        mLoopLocationListener.setAddressListener(addressListener);

        mLocationManager.requestLocationUpdates(provider, minTime, minDistance,
                mLoopLocationListener, Looper.getMainLooper());
    }

    /**
     * Only unregisters the listener; the last AddressListener stays stored in it.
     */
    public void stopLoopLocation() {
        mLocationManager.removeUpdates(mLoopLocationListener);
    }

    /**
     * Static nested class that reaches geocode through getInstance. Every update therefore shares
     * the single geocoder and resets its listener to mAddressListener.
     */
    private static class LoopLocationListener implements LocationListener {
        private AddressListener mAddressListener;

        public void setAddressListener(AddressListener addressListener) {
            this.mAddressListener = addressListener;
        }

        @Override
        public void onLocationChanged(Location location) {
            LocationHelper.getInstance().geocode(location.getLatitude(), location.getLongitude(), mAddressListener);
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    }
}
