/*
 * Exposes the exchange-mall requests of MallBlindFruitExchangeService as LiveData of XResponse:
 * category levels, goods lists, goods detail and payment orders. Every method builds a new
 * MutableLiveData and runs the Retrofit call on the io scheduler with callbacks on the main
 * thread. It then posts either a converted payload or a failed response made from the error.
 * Container bodies (ListBean, GoodsDetailBeanContainer) are unwrapped before posting, and a
 * missing body becomes null data. The two payment methods post the server result as received.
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
import cn.fenvomex.manghehb.data.remote.MallBlindFruitExchangeService;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Stateless apart from the shared instance; every request gets its own LiveData, so concurrent
 * requests do not overwrite one another's results.
 */
public class MallBlindFruitExchangeRepo {

    private static MallBlindFruitExchangeRepo sInstance;

    /**
     * Created lazily on the first call; the private constructor makes this the only way in.
     */
    public static MallBlindFruitExchangeRepo getInstance() {
        if (sInstance == null) {
            sInstance = new MallBlindFruitExchangeRepo();
        }
        return sInstance;
    }

    private MallBlindFruitExchangeRepo() {

    }

    /**
     * 获取一级分类列表
     */
    public LiveData<XResponse<List<CategoryBean>>> getFirstLevelCategory() {
        MutableLiveData<XResponse<List<CategoryBean>>> liveData = new MutableLiveData<>();

        // subscribeOn affects the whole upstream wherever it is placed, so the call runs on io and
        // onNext and onError run on the main thread.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(MallBlindFruitExchangeService.class)
                .getFirstLevelCategory()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<ListBean<CategoryBean>>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<ListBean<CategoryBean>> xResponse) {
                        super.onNext(xResponse);
                        // The ListBean is unwrapped to its list. An absent body gives null data,
                        // not an empty list, so observers must check for null.
                        liveData.postValue(xResponse.map(listBean -> listBean == null ? null : listBean.list));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        liveData.postValue(XResponse.newFailedResponse(e));
                    }
                });
        return liveData;
    }

    /**
     * 获取二级分类列表
     */
    public LiveData<XResponse<List<CategoryBean>>> getSecondLevelCategory(String PId) {
        MutableLiveData<XResponse<List<CategoryBean>>> liveData = new MutableLiveData<>();

        // Same unwrapping as getFirstLevelCategory; the request differs only by the PId argument,
        // which is forwarded as given.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(MallBlindFruitExchangeService.class)
                .getSecondLevelCategory(PId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<ListBean<CategoryBean>>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<ListBean<CategoryBean>> xResponse) {
                        super.onNext(xResponse);
                        liveData.postValue(xResponse.map(listBean -> listBean == null ? null : listBean.list));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        liveData.postValue(XResponse.newFailedResponse(e));
                    }
                });
        return liveData;
    }

    /**
     * 获取商品列表
     */
    public LiveData<XResponse<List<GoodsBean>>> getGoodsList(String cat_id, String sort_field, String sort_value, int page) {
        MutableLiveData<XResponse<List<GoodsBean>>> liveData = new MutableLiveData<>();

        // getGoodsList sends "1" as its first argument and getCategoryGoodsList sends "2". Both
        // forward the caller's cat_id, sort_field, sort_value and page, followed by a fixed 10.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(MallBlindFruitExchangeService.class)
                .getGoodsList("1", cat_id, sort_field, sort_value, page, 10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<ListBean<GoodsBean>>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<ListBean<GoodsBean>> xResponse) {
                        super.onNext(xResponse);
                        // The goods are unwrapped from ListBean.list; a missing body gives null
                        // data.
                        liveData.postValue(xResponse.map(listBean -> listBean == null ? null : listBean.list));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        liveData.postValue(XResponse.newFailedResponse(e));
                    }
                });
        return liveData;
    }

    /**
     * 获取一级分类下的商品列表
     */
    public LiveData<XResponse<FirstLevelCategoryGoodsBean>> getCategoryGoodsList(String cat_id, String sort_field, String sort_value, int page) {
        MutableLiveData<XResponse<FirstLevelCategoryGoodsBean>> liveData = new MutableLiveData<>();

        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(MallBlindFruitExchangeService.class)
                .getCategoryGoodsList("2", cat_id, sort_field, sort_value, page, 10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<ListBean<FirstLevelCategoryGoodsBean>>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<ListBean<FirstLevelCategoryGoodsBean>> xResponse) {
                        super.onNext(xResponse);
                        // Only the first element of the returned list is kept, and a null body, a
                        // null list or an empty list all give null data. Example: a list of three
                        // FirstLevelCategoryGoodsBean items posts the first and drops the other
                        // two.
                        liveData.postValue(xResponse.map(listBean -> {
                            return listBean != null && listBean.list != null && !listBean.list.isEmpty() ? listBean.list.get(0) : null;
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

    /**
     * 获取商品详情
     */
    public LiveData<XResponse<GoodsDetailBean>> getGoodsDetail(String id) {
        MutableLiveData<XResponse<GoodsDetailBean>> liveData = new MutableLiveData<>();

        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(MallBlindFruitExchangeService.class)
                .getGoodsDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<GoodsDetailBeanContainer>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<GoodsDetailBeanContainer> xResponse) {
                        super.onNext(xResponse);
                        // The detail is taken from goods_detail. A missing container gives null
                        // data instead of throwing inside the callback.
                        liveData.postValue(xResponse.map(goodsDetailBeanContainer -> {
                            return goodsDetailBeanContainer == null ? null :
                                    goodsDetailBeanContainer.goods_detail;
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

    /**
     * 支付
     */
    public LiveData<XResponse<PayOkBean>> pay(String goods_id, String address_id, int pay_number,
                                              String remark, String type) {
        MutableLiveData<XResponse<PayOkBean>> liveData = new MutableLiveData<>();

        // The caller's type goes in the last slot, which wechatPay below fixes to "1". pay_number
        // is forwarded as an int without any range check here.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(MallBlindFruitExchangeService.class)
                .pay(goods_id, address_id, pay_number, remark, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<PayOkBean>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<PayOkBean> xResponse) {
                        super.onNext(xResponse);
                        // The PayOkBean response is posted unchanged, so success checks are left
                        // to observers.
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

    /**
     * 微信支付
     */
    public LiveData<XResponse<WeiXinPayResultBean>> wechatPay(String goods_id, String address_id, int pay_number,
                                                              String remark) {
        MutableLiveData<XResponse<WeiXinPayResultBean>> liveData = new MutableLiveData<>();

        // Same argument order as pay, except that the last argument is fixed to "1". The response
        // is parsed as WeiXinPayResultBean instead of PayOkBean.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(MallBlindFruitExchangeService.class)
                .wechatPay(goods_id, address_id, pay_number, remark, "1")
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
                        // An error in the payment call reaches observers as a failed XResponse,
                        // not as a thrown exception.
                        liveData.postValue(XResponse.newFailedResponse(e));
                    }
                });
        return liveData;
    }

}
