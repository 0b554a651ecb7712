/*
 * Repository for box-related server calls: sending and drawing make-friend boxes, answering friend
 * requests, listing and buying lottery boxes, fetching goods details and recharging boxes. Each
 * public method builds a token-carrying Retrofit client for the base API URL, creates the
 * BoxService proxy, runs the request on the RxJava io scheduler and delivers results on the
 * Android main thread. Every outcome, whether success, server failure or thrown error, is posted
 * to a new LiveData that is returned at once, so callers observe that instance and get one value
 * per call. The request starts as soon as the method runs, whether or not anything observes yet.
 */
package cn.fenvomex.manghehb.data;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.bean.BoxBean;
import cn.fenvomex.manghehb.bean.ListBean;
import cn.fenvomex.manghehb.bean.OrderBean;
import cn.fenvomex.manghehb.bean.PublishMakeFriendBoxBean;
import cn.fenvomex.manghehb.bean.box.BoxRechargeBean;
import cn.fenvomex.manghehb.bean.pay.PayOkBean;
import cn.fenvomex.manghehb.bean.pay.WeiXinPayResultBean;
import cn.fenvomex.manghehb.bean.payopenbox.LotteryBoxBean;
import cn.fenvomex.manghehb.bean.payopenbox.LotteryGoodsBean;
import cn.fenvomex.manghehb.bean.payopenbox.LotteryGoodsContainerBean;
import cn.fenvomex.manghehb.bean.payopenbox.LotteryPayOkBean;
import cn.fenvomex.manghehb.bean.payopenbox.LotteryWeiXinPayResultBean;
import cn.fenvomex.manghehb.data.param.PublishMakeFriendBoxParam;
import cn.fenvomex.manghehb.data.remote.BoxService;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Retrofit;

/**
 * Holds no per-request state; every method builds its own client and LiveData, so calls do not
 * share results.
 */
public class BoxRepo {


    /**
     * The single shared instance, created by the first getInstance call and kept in this static
     * field afterwards.
     */
    private static BoxRepo sInstance;

    private BoxRepo() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static BoxRepo getInstance() {
        if (sInstance == null) {
            sInstance = new BoxRepo();
        }
        return sInstance;
    }


    /**
     * Publishes a make-friend box built from param. The returned LiveData receives the server
     * response as it is, whether or not it reports success, or a failed response built from a
     * thrown error.
     */
    public LiveData<XResponse<Object>> sendMakeFriendBox(PublishMakeFriendBoxParam param) {
        // This MediatorLiveData is used only through postValue and has no sources added, so it
        // behaves like a MutableLiveData.
        MediatorLiveData<XResponse<Object>> mediatorLiveData = new MediatorLiveData<>();
        RetrofitUtil retrofitUtil = RetrofitUtil.getRetrofitUtil();
        Retrofit retrofit = retrofitUtil.getRetrofitToken(Config.getBaseApiUrl());
        // subscribeOn puts the request on the io scheduler wherever it sits in the chain, while
        // observeOn moves onNext and onError to the main thread.
        retrofit.create(BoxService.class)
                .sendMakeFriendBox(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<Object>>(App.getApp()) {
                    @Override
                    public void onNext(@NonNull XResponse<Object> response) {
                        // Runs the shared MyObserver handling before this method posts its own
                        // result.
                        super.onNext(response);
                        // Only a successful publish starts the user refresh, and both branches
                        // post the same response.
                        if (response.isSuccess()) {
                            //把用户信息拉取一下并更新本地缓存
                            UserRepo.getInstance().getUser().observeForever(userInfoBeanXResponse -> {
                                //因为这里只是为了更新本地缓存，所以不作任何操作
                            });
                            mediatorLiveData.postValue(response);
                        } else {
                            // Failed server replies are posted too, so observers must check
                            // isSuccess themselves.
                            mediatorLiveData.postValue(response);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        // Any error thrown by the chain becomes a failed XResponse, so observers
                        // receive a value instead of an exception.
                        mediatorLiveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return mediatorLiveData;
    }


    /**
     * Fetches the make-friend box info, always passing the fixed argument "2", and unwraps the
     * container to its userInfo.
     */
    public LiveData<XResponse<PublishMakeFriendBoxBean>> getMakeFriendBoxInfo() {
        MediatorLiveData<XResponse<PublishMakeFriendBoxBean>> mediatorLiveData = new MediatorLiveData<>();
        RetrofitUtil retrofitUtil = RetrofitUtil.getRetrofitUtil();
        Retrofit retrofit = retrofitUtil.getRetrofitToken(Config.getBaseApiUrl());
        retrofit.create(BoxService.class)
                .getMakeFriendBoxInfo("2")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<PublishMakeFriendBoxBean.Container>>(App.getApp()) {
                    @Override
                    public void onNext(@NonNull XResponse<PublishMakeFriendBoxBean.Container> response) {
                        super.onNext(response);
                        // The lambda reduces the container to its userInfo field and turns a null
                        // container into null, so callers work with PublishMakeFriendBoxBean
                        // directly.
                        mediatorLiveData.postValue(response.map(input -> {
                            return input == null ? null : input.userInfo;
                        }));
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        mediatorLiveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return mediatorLiveData;
    }


    /**
     * Draws a make-friend box by forwarding boxId, userId, orderType and hasUseBox unchanged. The
     * order response, or a failure, is posted to the returned LiveData.
     */
    public LiveData<XResponse<OrderBean>> lotteryMakeFriendBox(String boxId, String userId, String orderType, int hasUseBox) {
        MutableLiveData<XResponse<OrderBean>> mutableLiveData = new MutableLiveData<>();
        RetrofitUtil retrofitUtil = RetrofitUtil.getRetrofitUtil();
        Retrofit retrofit = retrofitUtil.getRetrofitToken(Config.getBaseApiUrl());
        // The arguments are not checked here; any rejection comes back as a server response.
        retrofit.create(BoxService.class)
                .lotteryMakeFriendBox(boxId, userId, orderType, hasUseBox)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<OrderBean>>(App.getApp()) {
                    @Override
                    public void onNext(@NonNull XResponse<OrderBean> response) {
                        super.onNext(response);
                        mutableLiveData.postValue(response);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        mutableLiveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        // Each call returns a fresh LiveData, so an old instance only ever shows its own call's
        // outcome.
        return mutableLiveData;
    }

    /**
     * Fetches the box result for orderId and posts the response unchanged.
     */
    public LiveData<XResponse<BoxBean>> getLotteryMakeFriendBoxResult(String orderId) {
        MutableLiveData<XResponse<BoxBean>> mutableLiveData = new MutableLiveData<>();
        RetrofitUtil retrofitUtil = RetrofitUtil.getRetrofitUtil();
        Retrofit retrofit = retrofitUtil.getRetrofitToken(Config.getBaseApiUrl());
        retrofit.create(BoxService.class)
                .getLotteryMakeFriendBoxResult(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<BoxBean>>(App.getApp()) {
                    @Override
                    public void onNext(@NonNull XResponse<BoxBean> response) {
                        super.onNext(response);
                        mutableLiveData.postValue(response);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        mutableLiveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return mutableLiveData;
    }


    /**
     * Sends status for boxOrderId and posts the response, whose payload is typed only as Object.
     */
    public LiveData<XResponse<Object>> ackFriend(String boxOrderId, String status) {
        MutableLiveData<XResponse<Object>> mutableLiveData = new MutableLiveData<>();
        RetrofitUtil retrofitUtil = RetrofitUtil.getRetrofitUtil();
        Retrofit retrofit = retrofitUtil.getRetrofitToken(Config.getBaseApiUrl());
        retrofit.create(BoxService.class)
                .ackFriend(boxOrderId, status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<Object>>(App.getApp()) {
                    @Override
                    public void onNext(@NonNull XResponse<Object> response) {
                        super.onNext(response);
                        mutableLiveData.postValue(response);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        mutableLiveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return mutableLiveData;
    }


    /**
     * Lists the lottery boxes of the given type. Each box's goods list is filled from boxs_goods,
     * which LotteryBoxBean.testRandomGoodsId relies on.
     */
    public LiveData<XResponse<List<LotteryBoxBean>>> getLotteryBoxes(String type) {
        MutableLiveData<XResponse<List<LotteryBoxBean>>> mutableLiveData = new MutableLiveData<>();
        RetrofitUtil retrofitUtil = RetrofitUtil.getRetrofitUtil();
        Retrofit retrofit = retrofitUtil.getRetrofitToken(Config.getBaseApiUrl());
        retrofit.create(BoxService.class)
                .getLotteryBoxes(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<LotteryBoxBean>>>(App.getApp()) {
                    @Override
                    public void onNext(@NonNull XResponse<List<LotteryBoxBean>> response) {
                        super.onNext(response);
                        mutableLiveData.postValue(response);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        mutableLiveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return mutableLiveData;
    }


    /**
     * Places a lottery box order for boxCount boxes with shiptype, always passing the extra fixed
     * argument "2". The reply carries the order number, order id and goods ids.
     */
    public LiveData<XResponse<LotteryPayOkBean>> lotteryBoxAliPay(String boxId, int boxCount, String shiptype) {
        MutableLiveData<XResponse<LotteryPayOkBean>> mutableLiveData = new MutableLiveData<>();
        RetrofitUtil retrofitUtil = RetrofitUtil.getRetrofitUtil();
        Retrofit retrofit = retrofitUtil.getRetrofitToken(Config.getBaseApiUrl());
        retrofit.create(BoxService.class)
                .lotteryBoxAliPay(boxId, boxCount, shiptype, "2")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<LotteryPayOkBean>>(App.getApp()) {
                    @Override
                    public void onNext(@NonNull XResponse<LotteryPayOkBean> response) {
                        super.onNext(response);
                        mutableLiveData.postValue(response);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        mutableLiveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return mutableLiveData;
    }


    /**
     * Same order request as lotteryBoxAliPay, but with the fixed argument "1" and a reply that
     * holds the WeChat signing fields under result alongside the goods ids.
     */
    public LiveData<XResponse<LotteryWeiXinPayResultBean>> lotteryBoxWechatPay(String boxId, int boxCount, String shiptype) {
        MutableLiveData<XResponse<LotteryWeiXinPayResultBean>> mutableLiveData = new MutableLiveData<>();
        RetrofitUtil retrofitUtil = RetrofitUtil.getRetrofitUtil();
        Retrofit retrofit = retrofitUtil.getRetrofitToken(Config.getBaseApiUrl());
        retrofit.create(BoxService.class)
                .lotteryBoxWechatPay(boxId, boxCount, shiptype, "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<LotteryWeiXinPayResultBean>>(App.getApp()) {
                    @Override
                    public void onNext(@NonNull XResponse<LotteryWeiXinPayResultBean> response) {
                        super.onNext(response);
                        mutableLiveData.postValue(response);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        mutableLiveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return mutableLiveData;
    }


    /**
     * Fetches one goods item by id. The server wraps it in LotteryGoodsContainerBean, which is
     * unwrapped before posting.
     */
    public LiveData<XResponse<LotteryGoodsBean>> getLotteryGoodsDetail(String goodsId) {
        MutableLiveData<XResponse<LotteryGoodsBean>> mutableLiveData = new MutableLiveData<>();
        RetrofitUtil retrofitUtil = RetrofitUtil.getRetrofitUtil();
        Retrofit retrofit = retrofitUtil.getRetrofitToken(Config.getBaseApiUrl());
        retrofit.create(BoxService.class)
                .getLotteryGoodsDetail(goodsId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<LotteryGoodsContainerBean>>(App.getApp()) {
                    @Override
                    public void onNext(@NonNull XResponse<LotteryGoodsContainerBean> response) {
                        super.onNext(response);
                        // A null container maps to null data instead of throwing, so observers
                        // must still null-check the goods.
                        mutableLiveData.postValue(response.map(input-> {
                            return input==null?null:input.boxs_goods_info;
                        }));
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        mutableLiveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return mutableLiveData;
    }


    /**
     * Fetches the recharge options and strips the ListBean wrapper down to its list field before
     * posting.
     */
    public LiveData<XResponse<List<BoxRechargeBean>>> getBoxRechargeList() {
        MutableLiveData<XResponse<List<BoxRechargeBean>>> mutableLiveData = new MutableLiveData<>();
        RetrofitUtil retrofitUtil = RetrofitUtil.getRetrofitUtil();
        Retrofit retrofit = retrofitUtil.getRetrofitToken(Config.getBaseApiUrl());
        retrofit.create(BoxService.class)
                .getBoxRechargeList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<ListBean<BoxRechargeBean>>>(App.getApp()) {
                    @Override
                    public void onNext(@NonNull XResponse<ListBean<BoxRechargeBean>> xResponse) {
                        super.onNext(xResponse);
                        // A null wrapper gives null data, not an empty list.
                        mutableLiveData.postValue(xResponse.map(input -> {
                            return input == null ? null : input.list;
                        }));
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        mutableLiveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return mutableLiveData;
    }


    /**
     * Starts a box recharge for rechargeId with the fixed argument "1" and posts the WeChat
     * payment reply unchanged.
     */
    public LiveData<XResponse<WeiXinPayResultBean>> rechargeBoxByWechatPay(String rechargeId) {
        MutableLiveData<XResponse<WeiXinPayResultBean>> mutableLiveData = new MutableLiveData<>();
        RetrofitUtil retrofitUtil = RetrofitUtil.getRetrofitUtil();
        Retrofit retrofit = retrofitUtil.getRetrofitToken(Config.getBaseApiUrl());
        retrofit.create(BoxService.class)
                .rechargeBoxByWechatPay(rechargeId, "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<WeiXinPayResultBean>>(App.getApp()) {
                    @Override
                    public void onNext(@NonNull XResponse<WeiXinPayResultBean> response) {
                        super.onNext(response);
                        mutableLiveData.postValue(response);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        mutableLiveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return mutableLiveData;
    }


    /**
     * Counterpart of rechargeBoxByWechatPay that passes "2" and returns a PayOkBean with the
     * result, order number and order id.
     */
    public LiveData<XResponse<PayOkBean>> rechargeBoxByAlipay(String rechargeId) {
        MutableLiveData<XResponse<PayOkBean>> mutableLiveData = new MutableLiveData<>();
        RetrofitUtil retrofitUtil = RetrofitUtil.getRetrofitUtil();
        Retrofit retrofit = retrofitUtil.getRetrofitToken(Config.getBaseApiUrl());
        retrofit.create(BoxService.class)
                .rechargeBoxByAlipay(rechargeId, "2")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<PayOkBean>>(App.getApp()) {
                    @Override
                    public void onNext(@NonNull XResponse<PayOkBean> response) {
                        super.onNext(response);
                        mutableLiveData.postValue(response);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        mutableLiveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return mutableLiveData;
    }
}
