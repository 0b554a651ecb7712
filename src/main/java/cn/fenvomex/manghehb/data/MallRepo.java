/*
 * Wraps the mall endpoints of MallService as LiveData for the UI: categories, goods lists, goods
 * detail, payment, refund, points and banners. Each method builds the service from RetrofitUtil
 * against Config.getBaseApiUrl(). It runs the request on the RxJava io scheduler and handles the
 * callbacks on the Android main thread. It then posts the outcome into a new MutableLiveData,
 * which it returns at once. Successful responses are either passed through or reshaped, for
 * example by unwrapping a ListBean to its inner list. Errors become
 * XResponse.newFailedResponse(e), so observers see a failure as a value and not as an exception.
 * The class keeps no state besides its lazily created singleton.
 */
package cn.fenvomex.manghehb.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.bean.BannerBean;
import cn.fenvomex.manghehb.bean.ListBean;
import cn.fenvomex.manghehb.bean.mall.CategoryBean;
import cn.fenvomex.manghehb.bean.mall.FirstLevelCategoryGoodsBean;
import cn.fenvomex.manghehb.bean.mall.MallScoreBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsDetailBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsDetailBeanContainer;
import cn.fenvomex.manghehb.bean.pay.PayOkBean;
import cn.fenvomex.manghehb.bean.pay.WeiXinPayResultBean;
import cn.fenvomex.manghehb.data.remote.MallService;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MallRepo {

    /**
     * Set on the first getInstance call and reused after that; the class has no other fields, so
     * every caller shares one stateless instance.
     */
    private static MallRepo sInstance;

    private MallRepo() {
    }

    public static MallRepo getInstance() {
        // Lazy creation: the instance is built only when it is first requested.
        if (sInstance == null) {
            sInstance = new MallRepo();
        }
        return sInstance;
    }

    /**
     * 获取商城一级分类
     *
     * @param showHot 是否获取热门分类
     */
    public LiveData<XResponse<List<CategoryBean>>> getFirstLevelCategory(boolean showHot) {
        // A new LiveData is created for each call, so every call starts its own request, and the
        // caller must observe the object returned here.
        final MutableLiveData<XResponse<List<CategoryBean>>> liveData = new MutableLiveData<>();
        // subscribeOn puts the request on the io scheduler and observeOn moves onNext and onError
        // to the main thread; postValue accepts values from either thread.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(MallService.class)
                .getFirstLevelCategory(showHot?"1":"")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<ListBean<CategoryBean>>>(App.getApp()) {

                    @Override
                    public void onNext(XResponse<ListBean<CategoryBean>> categoryBeans) {
                        super.onNext(categoryBeans);
                        // The categories arrive inside a ListBean; the lambda returns its list
                        // field, or null when the ListBean itself is null, so observers get a
                        // plain List<CategoryBean>.
                        liveData.postValue(categoryBeans.map(listBean -> listBean==null?null:listBean.list));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network and conversion errors are wrapped into a failed XResponse, so
                        // observers handle success and failure through the same LiveData value.
                        liveData.postValue(XResponse.newFailedResponse(e));
                    }
                });
        return liveData;
    }

    /**
     * 获取二级分类
     *
     * @param id 一级分类ID
     */
    public LiveData<XResponse<List<CategoryBean>>> getSecondLevelCategory(String id) {
        final MutableLiveData<XResponse<List<CategoryBean>>> liveData = new MutableLiveData<>();
        // The first-level category id is forwarded unchanged, and the answer is unwrapped the same
        // way as in getFirstLevelCategory.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(MallService.class)
                .getSecondLevelCategory(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<ListBean<CategoryBean>>>(App.getApp()) {

                    @Override
                    public void onNext(XResponse<ListBean<CategoryBean>> categoryBeans) {
                        super.onNext(categoryBeans);
                        liveData.postValue(categoryBeans.map(listBean -> listBean==null?null:listBean.list));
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
     * 获取推荐列表
     *
     * @param order       排序方式
     * @param cate2_id    二级分类ID
     * @param search_name 搜索名字
     * @param page        分页
     */
    public LiveData<XResponse<List<GoodsBean>>> getRecommendGoodsList(String order, String cate2_id, String search_name, int page) {
        final MutableLiveData<XResponse<List<GoodsBean>>> liveData = new MutableLiveData<>();
        // Same request as getGoodsList plus a trailing constant 2; the leading "1", the page
        // number and the fixed 10 are passed as in that method.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(MallService.class)
                .getGoodsList("1", order, cate2_id, search_name, page, 10 , 2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<ListBean<GoodsBean>>>(App.getApp()) {

                    @Override
                    public void onNext(XResponse<ListBean<GoodsBean>> goodsBeans) {
                        super.onNext(goodsBeans);
                        // The ListBean is unwrapped to its list, and a null ListBean gives null
                        // data.
                        liveData.postValue(goodsBeans.map(listBean -> listBean==null?null:listBean.list));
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
     *
     * @param order       排序方式
     * @param cate2_id    二级分类ID
     * @param search_name 搜索名字
     * @param page        分页
     */
    public LiveData<XResponse<List<GoodsBean>>> getGoodsList(String order, String cate2_id, String search_name, int page) {
        final MutableLiveData<XResponse<List<GoodsBean>>> liveData = new MutableLiveData<>();
        // Uses the shorter getGoodsList overload, without the trailing argument added by
        // getRecommendGoodsList; page is forwarded as given, with no offset.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(MallService.class)
                .getGoodsList("1", order, cate2_id, search_name, page, 10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<ListBean<GoodsBean>>>(App.getApp()) {

                    @Override
                    public void onNext(XResponse<ListBean<GoodsBean>> goodsBeans) {
                        super.onNext(goodsBeans);
                        liveData.postValue(goodsBeans.map(listBean -> listBean==null?null:listBean.list));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        liveData.postValue(XResponse.newFailedResponse(e));
                    }
                });
        return liveData;
    }

    public LiveData<XResponse<FirstLevelCategoryGoodsBean>> getCategoryGoodsList(String order, String cate1_id, String search_name, int page) {
        // Fetches goods for a first-level category; the service answers with a ListBean of
        // FirstLevelCategoryGoodsBean, and at most one entry reaches the caller.
        final MutableLiveData<XResponse<FirstLevelCategoryGoodsBean>> liveData = new MutableLiveData<>();
        // Passes "2" as the first argument where both goods-list calls pass "1".
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(MallService.class)
                .getCategoryGoodsList("2", order, cate1_id, search_name, page, 10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<ListBean<FirstLevelCategoryGoodsBean>>>(App.getApp()) {

                    @Override
                    public void onNext(XResponse<ListBean<FirstLevelCategoryGoodsBean>> goodsBeans) {
                        super.onNext(goodsBeans);
                        // 只取列表中的第一项
                        liveData.postValue(goodsBeans.map(listBean -> listBean!=null && listBean.list!=null && !listBean.list.isEmpty()?listBean.list.get(0):null));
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
        final MutableLiveData<XResponse<GoodsDetailBean>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(MallService.class)
                .getGoodsDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<GoodsDetailBeanContainer>>(App.getApp()) {

                    @Override
                    public void onNext(XResponse<GoodsDetailBeanContainer> goodsDetailBeanContainerXResponse) {
                        super.onNext(goodsDetailBeanContainerXResponse);
                        // The detail sits inside a GoodsDetailBeanContainer; the lambda takes its
                        // goods_detail field and passes null through when the container is null.
                        liveData.postValue(goodsDetailBeanContainerXResponse.map(container -> container == null ? null : container.goods_detail));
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
     * 商品支付
     */
    public LiveData<XResponse<PayOkBean>> pay(String id, String address_id, int num, String pwd, String blind_box_id) {
        final MutableLiveData<XResponse<PayOkBean>> liveData = new MutableLiveData<>();
        // The password and the other arguments go to the service as given, with no checks here,
        // and the PayOkBean response is posted unchanged.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(MallService.class)
                .pay(id, address_id, num, pwd, blind_box_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<PayOkBean>>(App.getApp()) {

                    @Override
                    public void onNext(XResponse<PayOkBean> o) {
                        super.onNext(o);
                        liveData.postValue(o);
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
    public LiveData<XResponse<WeiXinPayResultBean>> wechatPay(String id, String address_id, int num, String blind_box_id) {
        final MutableLiveData<XResponse<WeiXinPayResultBean>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(MallService.class)
                .wechatPay(id, address_id, num, blind_box_id,"1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<WeiXinPayResultBean>>(App.getApp()) {

                    @Override
                    public void onNext(XResponse<WeiXinPayResultBean> o) {
                        super.onNext(o);
                        liveData.postValue(o);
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
     * 商品退款
     */
    public LiveData<XResponse<Object>> payRefund(String id, String refund_reason) {
        final MutableLiveData<XResponse<Object>> liveData = new MutableLiveData<>();
        // The payload type is Object, so callers can rely only on the response status and not on
        // any typed data.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(MallService.class)
                .payRefund(id, refund_reason)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<Object>>(App.getApp()) {

                    @Override
                    public void onNext(XResponse<Object> o) {
                        super.onNext(o);
                        liveData.postValue(o);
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
     * 获取商城可用积分
     */
    public LiveData<XResponse<MallScoreBean>> getMallScore() {
        final MutableLiveData<XResponse<MallScoreBean>> liveData = new MutableLiveData<>();
        // A fixed "5" is sent, and the score comes back as a JSON string that this method parses
        // itself.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(MallService.class)
                .getMallScore("5")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<String>>(App.getApp()) {

                    @Override
                    public void onNext(XResponse<String> s) {
                        super.onNext(s);
                        // The string is parsed only for a success response; only the parsed bean
                        // is passed to newSuccessResponse, so the rest of the original response is
                        // not forwarded.
                        if (s.isSuccess()){
                            // Gson returns null for a null data string, so a success with no data
                            // is posted as a success response holding null.
                            MallScoreBean mallScoreBean = new Gson().fromJson(s.getData(), MallScoreBean.class);
                            liveData.postValue(XResponse.newSuccessResponse(mallScoreBean));
                        }else {
                            // Mapping the data to null lets the failed response be posted under
                            // the MallScoreBean type without parsing anything.
                            liveData.postValue(s.map(data -> null));
                        }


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
     * 获取banner
     */
    public LiveData<XResponse<List<BannerBean>>> getBanner(String type_) {
        final MutableLiveData<XResponse<List<BannerBean>>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(MallService.class)
                .getBanner(type_)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<BannerBean>>>(App.getApp()) {

                    @Override
                    public void onNext(XResponse<List<BannerBean>> s) {
                        super.onNext(s);
                        // Banners arrive as a plain List and are posted as they are, unlike the
                        // category and goods calls, which unwrap a ListBean.
                        liveData.postValue(s);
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
