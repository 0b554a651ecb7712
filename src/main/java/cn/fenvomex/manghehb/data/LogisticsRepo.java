/*
 * Fetches the user's receive addresses from LogisticsService and exposes each result as LiveData
 * of XResponse. Each method runs its Retrofit call on the io scheduler, receives the callbacks on
 * the main thread, and unwraps the payload from its container: address_info for the default
 * address, list for all addresses. Errors are posted as failed responses built from the Throwable.
 * Each call returns a new LiveData, so two screens asking at once get separate results.
 */
package cn.fenvomex.manghehb.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.bean.ListBean;
import cn.fenvomex.manghehb.bean.logistics.AddressContainer;
import cn.fenvomex.manghehb.bean.logistics.ReceiveAddressBean;
import cn.fenvomex.manghehb.data.remote.LogisticsService;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LogisticsRepo {
    private static LogisticsRepo sInstance;

    /**
     * Created lazily on the first call; the private constructor makes this the only entry point.
     */
    public static LogisticsRepo getInstance() {
        if (sInstance == null) {
            sInstance = new LogisticsRepo();
        }
        return sInstance;
    }

    private LogisticsRepo() {

    }

    /**
     * 获取默认收货地址
     */
    public LiveData<XResponse<ReceiveAddressBean>> getDefaultReceiveAddresses() {
        MutableLiveData<XResponse<ReceiveAddressBean>> liveData = new MutableLiveData<>();
        // subscribeOn applies to the whole upstream regardless of its position, so the request
        // runs on io while onNext and onError run on the main thread.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(LogisticsService.class)
                .getDefaultReceiveAddresses()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<AddressContainer<ReceiveAddressBean>>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<AddressContainer<ReceiveAddressBean>> xResponse) {
                        super.onNext(xResponse);
                        // A missing container yields null data rather than an exception, so
                        // observers must handle a null address.
                        liveData.postValue(xResponse.map(receiveAddressBeanAddressContainer -> {
                            return receiveAddressBeanAddressContainer == null ? null : receiveAddressBeanAddressContainer.address_info;
                        }));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failures are turned into a failed XResponse, so observers handle one
                        // value type for success and error.
                        liveData.postValue(XResponse.newFailedResponse(e));
                    }
                });
        return liveData;
    }


    /**
     * 获取收货地址列表
     */
    public LiveData<XResponse<List<ReceiveAddressBean>>> getReceiveAddresses() {
        MutableLiveData<XResponse<List<ReceiveAddressBean>>> liveData = new MutableLiveData<>();

        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(LogisticsService.class)
                .getReceiveAddresses()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<ListBean<ReceiveAddressBean>>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<ListBean<ReceiveAddressBean>> xResponse) {
                        super.onNext(xResponse);
                        // The lambda parameter is a ListBean despite its name. Its list field is
                        // posted, or null when the body is absent.
                        liveData.postValue(xResponse.map(receiveAddressBeanAddressContainer -> {
                            return receiveAddressBeanAddressContainer == null ? null : receiveAddressBeanAddressContainer.list;
                        }));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Same failure handling as getDefaultReceiveAddresses; the error is
                        // wrapped and posted instead of being thrown.
                        liveData.postValue(XResponse.newFailedResponse(e));
                    }
                });
        return liveData;
    }



}
