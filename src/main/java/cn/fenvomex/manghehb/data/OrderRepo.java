/*
 * Sends one order change, a new receive address, to OrderService and returns the result as
 * LiveData. The request runs on the io scheduler, and the callbacks run on the main thread. They
 * post either the server response or a failed XResponse built from the error.
 */
package cn.fenvomex.manghehb.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.data.remote.OrderService;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderRepo {
    private static OrderRepo sInstance;

    private OrderRepo() {
    }

    public static OrderRepo getInstance() {
        if (sInstance == null) {
            sInstance = new OrderRepo();
        }
        return sInstance;
    }

    /**
     * 修改订单收货地址
     *
     * @param orderID  订单ID
     * @param linkName 联系人姓名
     * @param address  收货地址
     * @param mobile   手机号
     */
    public LiveData<XResponse<Object>> modifyOrderReceiveAddress(String orderID, String linkName, String address, String mobile) {
        // Used like a plain MutableLiveData: no sources are added, and its value comes only from
        // postValue in the callbacks below.
        final MediatorLiveData<XResponse<Object>> liveData = new MediatorLiveData<>();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(OrderService.class)
                .modifyOrderReceiveAddress(orderID, linkName, address, mobile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<Object>>(App.getApp()) {

                    @Override
                    public void onNext(XResponse<Object> addressBeans) {
                        super.onNext(addressBeans);
                        // The server response is posted unchanged; its Object payload means
                        // callers can check only the status.
                        liveData.postValue(addressBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        liveData.postValue(XResponse.newFailedResponse(e));
                    }
                });
        return liveData;
    }
}
