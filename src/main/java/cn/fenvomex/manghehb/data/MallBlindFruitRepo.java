/*
 * Wraps the blind-box mall endpoints of MallBlindFruitService as LiveData for the UI layer. Every
 * public method follows one path: get the token Retrofit from RetrofitUtil for Config's base URL,
 * create the service, run the call on the io scheduler and observe it on the Android main thread,
 * then post an XResponse into the LiveData the method returns. A successful reply is unwrapped
 * from its container (ListBean or GoodsDetailBeanContainer) through XResponse.map, while the two
 * payment replies are posted unchanged. A stream error becomes XResponse.newFailedResponse(e).
 * Callers share the single instance from getInstance, which keeps no request state between calls.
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
import cn.fenvomex.manghehb.bean.pay.WeiXinPayResultBean;
import cn.fenvomex.manghehb.data.remote.MallBlindFruitService;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MallBlindFruitRepo {
    /**
     * Set by the first getInstance call and never cleared afterwards.
     */
    private static MallBlindFruitRepo sInstance;

    /**
     * Returns the one shared repository and creates it on first use; the private constructor makes
     * this the only way to obtain it.
     */
    public static MallBlindFruitRepo getInstance() {
        if (sInstance == null) {
            sInstance = new MallBlindFruitRepo();
        }
        return sInstance;
    }

    /**
     * Loads the top category level. The returned LiveData holds nothing until the request
     * finishes, then receives either the category list or a failed XResponse.
     */
    public LiveData<XResponse<List<CategoryBean>>> getFirstLevelCategory() {
        {
            MutableLiveData<XResponse<List<CategoryBean>>> liveData = new MutableLiveData<>();
            // RetrofitUtil and Config are consulted on every call rather than cached in this
            // class; subscribeOn puts the network work on the io pool, and observeOn delivers
            // onNext and onError on the main thread.
            RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(MallBlindFruitService.class)
                    .getFirstLevelCategory()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new MyObserver<XResponse<ListBean<CategoryBean>>>(App.getApp()) {
                        @Override
                        public void onNext(XResponse<ListBean<CategoryBean>> listXResponse) {
                            super.onNext(listXResponse);
                            // Strips the ListBean wrapper. A null payload maps to null rather than
                            // throwing; otherwise only its list field is kept, so no other
                            // ListBean field reaches observers.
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
                            // The error is turned into a value instead of being rethrown, so
                            // observers see failures through the same LiveData as successes.
                            liveData.postValue(XResponse.newFailedResponse(e));
                        }
                    });
            // Returned before the asynchronous request completes, so callers must observe it;
            // reading getValue straight away still gives null.
            return liveData;
        }
    }

    /**
     * Same flow as getFirstLevelCategory, but for the children of parentId. parentId is forwarded
     * unchecked, so a null or unknown id is left for the server to handle.
     */
    public LiveData<XResponse<List<CategoryBean>>> getSecondLevelCategory(String parentId) {
        {
            MutableLiveData<XResponse<List<CategoryBean>>> liveData = new MutableLiveData<>();
            RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(MallBlindFruitService.class)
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

    /**
     * Fetches one page of goods filtered by the two ids and the keyword. The leading "1" and the
     * page size of 10 are fixed here, so page 3 asks the service for page 3 with size 10, and
     * callers cannot change the size.
     */
    public LiveData<XResponse<List<GoodsBean>>> getGoodsList(String id, String id2, String keyword, int page) {
        {
            MutableLiveData<XResponse<List<GoodsBean>>> liveData = new MutableLiveData<>();
            RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(MallBlindFruitService.class)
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
     * Sends the same arguments as getGoodsList but with the fixed "2". The reply is a ListBean of
     * FirstLevelCategoryGoodsBean, and only its first entry is posted.
     */
    public LiveData<XResponse<FirstLevelCategoryGoodsBean>> getCategoryGoodsList(String id, String id2, String keyword, int page) {
        {
            MutableLiveData<XResponse<FirstLevelCategoryGoodsBean>> liveData = new MutableLiveData<>();
            RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(MallBlindFruitService.class)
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
                                    // Example: a list of three beans posts list.get(0). A null or
                                    // empty list posts null data, as a null payload does, so
                                    // observers must null-check even on a successful reply.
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
     * Loads one item's detail. The reply is a GoodsDetailBeanContainer, and only its goods_detail
     * field reaches observers, or null when the container itself is null.
     */
    public LiveData<XResponse<GoodsDetailBean>> getGoodsDetail(String goods_id) {
        {
            MutableLiveData<XResponse<GoodsDetailBean>> liveData = new MutableLiveData<>();
            RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(MallBlindFruitService.class)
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
     * Places an order. All five arguments go to the service as given, including the password, and
     * the PayOkBean reply is posted without unwrapping.
     */
    public LiveData<XResponse<PayOkBean>> pay(String goods_id, String address_id, int number, String payment_method, String password) {
        {
            MutableLiveData<XResponse<PayOkBean>> liveData = new MutableLiveData<>();
            RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(MallBlindFruitService.class)
                    .pay(goods_id, address_id, number, payment_method, password)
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
     * Works like pay but goes through the wechatPay endpoint. There is no payment-method
     * parameter; a fixed trailing "1" is sent in its place. The WeiXinPayResultBean reply is
     * posted as received.
     */
    public LiveData<XResponse<WeiXinPayResultBean>> wechatPay(String goods_id, String address_id, int number, String password) {
        {
            MutableLiveData<XResponse<WeiXinPayResultBean>> liveData = new MutableLiveData<>();
            RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(MallBlindFruitService.class)
                    .wechatPay(goods_id, address_id, number, password, "1")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new MyObserver<XResponse<WeiXinPayResultBean>>(App.getApp()) {
                        @Override
                        public void onNext(XResponse<WeiXinPayResultBean> xResponse) {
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
     * Private, so instances come only from getInstance.
     */
    private MallBlindFruitRepo() {
    }
}
