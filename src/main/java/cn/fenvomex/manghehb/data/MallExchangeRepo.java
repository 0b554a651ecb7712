/*
 * Wraps the exchange-mall endpoints of MallExchangeService, exposing each call as LiveData of
 * XResponse. The flow matches the blind-box repository method for method: build the service from
 * RetrofitUtil's token Retrofit at Config's base URL, run on the io scheduler, observe on the main
 * thread, then post either the unwrapped reply or XResponse.newFailedResponse(e). It differs in
 * two ways: pay takes no password, and there is no WeChat payment call. Callers share the instance
 * from getInstance, which holds no request state.
 */
package cn.fenvomex.manghehb.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.bean.ListBean;
import cn.fenvomex.manghehb.bean.mall.CategoryBean;
import cn.fenvomex.manghehb.bean.mall.FirstLevelCategoryGoodsBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsDetailBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsDetailBeanContainer;
import cn.fenvomex.manghehb.bean.pay.PayOkBean;
import cn.fenvomex.manghehb.data.remote.MallExchangeService;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MallExchangeRepo {
    /**
     * Created by the first getInstance call and reused afterwards.
     */
    private static MallExchangeRepo sInstance;

    /**
     * Lazy accessor; the private constructor makes every caller share this one object.
     */
    public static MallExchangeRepo getInstance() {
        if (sInstance == null) {
            sInstance = new MallExchangeRepo();
        }
        return sInstance;
    }

    /**
     * Category roots for the exchange mall. The returned LiveData stays empty until the response
     * or the error arrives.
     */
    public LiveData<XResponse<List<CategoryBean>>> getFirstLevelCategory() {
        {
            MutableLiveData<XResponse<List<CategoryBean>>> liveData = new MutableLiveData<>();
            // The service type is MallExchangeService, so these same method names reach the
            // exchange endpoints. The request runs on io, and the callbacks run on the main
            // thread.
            RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(MallExchangeService.class)
                    .getFirstLevelCategory()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new MyObserver<XResponse<ListBean<CategoryBean>>>(App.getApp()) {
                        @Override
                        public void onNext(XResponse<ListBean<CategoryBean>> listXResponse) {
                            super.onNext(listXResponse);
                            // A null payload stays null; otherwise the ListBean is replaced by its
                            // list.
                            liveData.postValue(listXResponse.map(data -> {
                                if (data == null)
                                    return null;
                                else
                                    return data.list;
                            }));
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failure becomes a failed XResponse on the same LiveData, so one
                            // observer handles both outcomes.
                            liveData.postValue(XResponse.newFailedResponse(e));
                        }
                    });
            return liveData;
        }
    }

    /**
     * Child categories of parentId, which is forwarded without checks.
     */
    public LiveData<XResponse<List<CategoryBean>>> getSecondLevelCategory(String parentId) {
        {
            MutableLiveData<XResponse<List<CategoryBean>>> liveData = new MutableLiveData<>();
            RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(MallExchangeService.class)
                    .getSecondLevelCategory(parentId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new MyObserver<XResponse<ListBean<CategoryBean>>>(App.getApp()) {
                        @Override
                        public void onNext(XResponse<ListBean<CategoryBean>> listXResponse) {
                            super.onNext(listXResponse);
                            liveData.postValue(listXResponse.map(data -> {
                                if (data == null)
                                    return null;
                                else
                                    return data.list;
                            }));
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

    public LiveData<XResponse<List<GoodsBean>>> getGoodsList(String id, String id2, String keyword, int page) {
        {
            MutableLiveData<XResponse<List<GoodsBean>>> liveData = new MutableLiveData<>();
            // The leading "1" and the page size of 10 are hard-coded; only the ids, the keyword
            // and the page vary by caller.
            RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(MallExchangeService.class)
                    .getGoodsList("1", id, id2, keyword, page, 10)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new MyObserver<XResponse<ListBean<GoodsBean>>>(App.getApp()) {
                        @Override
                        public void onNext(XResponse<ListBean<GoodsBean>> listXResponse) {
                            super.onNext(listXResponse);
                            liveData.postValue(listXResponse.map(data -> {
                                if (data == null)
                                    return null;
                                else
                                    return data.list;
                            }));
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

    /**
     * Same request shape as getGoodsList but with "2" and a different reply type, of which only
     * the first list entry is posted.
     */
    public LiveData<XResponse<FirstLevelCategoryGoodsBean>> getCategoryGoodsList(String id, String id2, String keyword, int page) {
        {
            MutableLiveData<XResponse<FirstLevelCategoryGoodsBean>> liveData = new MutableLiveData<>();
            RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(MallExchangeService.class)
                    .getCategoryGoodsList("2", id, id2, keyword, page, 10)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new MyObserver<XResponse<ListBean<FirstLevelCategoryGoodsBean>>>(App.getApp()) {
                        @Override
                        public void onNext(XResponse<ListBean<FirstLevelCategoryGoodsBean>> listXResponse) {
                            super.onNext(listXResponse);
                            liveData.postValue(listXResponse.map(data -> {
                                if (data == null)
                                    return null;
                                else {
                                    // A list holding one bean posts that bean. An empty or null
                                    // list posts null data on a successful response, which
                                    // observers must tolerate.
                                    if (data.list != null && !data.list.isEmpty()) {
                                        return data.list.get(0);
                                    } else {
                                        return null;
                                    }
                                }
                            }));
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

    /**
     * Detail lookup by goods_id. It unwraps goods_detail from the container, giving null if the
     * container is null.
     */
    public LiveData<XResponse<GoodsDetailBean>> getGoodsDetail(String goods_id) {
        {
            MutableLiveData<XResponse<GoodsDetailBean>> liveData = new MutableLiveData<>();
            RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(MallExchangeService.class)
                    .getGoodsDetail(goods_id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new MyObserver<XResponse<GoodsDetailBeanContainer>>(App.getApp()) {
                        @Override
                        public void onNext(XResponse<GoodsDetailBeanContainer> goodsDetailBeanContainerXResponse) {
                            super.onNext(goodsDetailBeanContainerXResponse);
                            liveData.postValue(goodsDetailBeanContainerXResponse.map(data -> {
                                if (data == null)
                                    return null;
                                else
                                    return data.goods_detail;
                            }));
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

    /**
     * Order call for the exchange mall with four arguments and no password; the PayOkBean reply is
     * posted unchanged.
     */
    public LiveData<XResponse<PayOkBean>> pay(String goods_id, String address_id, int number, String payment_method) {
        {
            MutableLiveData<XResponse<PayOkBean>> liveData = new MutableLiveData<>();
            RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(MallExchangeService.class)
                    .pay(goods_id, address_id, number, payment_method)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new MyObserver<XResponse<PayOkBean>>(App.getApp()) {
                        @Override
                        public void onNext(XResponse<PayOkBean> xResponse) {
                            super.onNext(xResponse);
                            liveData.postValue(xResponse);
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


    /**
     * Private; obtain the repository through getInstance.
     */
    private MallExchangeRepo() {
    }
}
