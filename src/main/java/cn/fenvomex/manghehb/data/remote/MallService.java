package cn.fenvomex.manghehb.data.remote;

import cn.fenvomex.manghehb.bean.BannerBean;
import cn.fenvomex.manghehb.bean.ListBean;
import cn.fenvomex.manghehb.bean.mall.CategoryBean;
import cn.fenvomex.manghehb.bean.mall.FirstLevelCategoryGoodsBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsDetailBeanContainer;
import cn.fenvomex.manghehb.bean.pay.PayOkBean;
import cn.fenvomex.manghehb.bean.pay.WeiXinPayResultBean;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit interface for the mall endpoints. Each method returns an RxJava Observable of
 * XResponse. Some methods share one path and differ only in the type the reply is read into.
 * goods_list_new backs both getGoodsList overloads and getCategoryGoodsList, and order_pay backs
 * pay and wechatPay. Changing a path means editing every method that uses it.
 */
public interface MallService {

    /**
     * Payment codes are sent as the pay_type form field. pay reads the reply as PayOkBean and
     * wechatPay reads it as WeiXinPayResultBean. So, as their docs say, PAY_TYPE_WECHAT goes with
     * wechatPay and PAY_TYPE_ALIPAY with pay. A mismatched pair would have its reply read into the
     * wrong bean.
     */
    String PAY_TYPE_WECHAT = "1";//微信

    String PAY_TYPE_ALIPAY = "2";//支付宝

    String PAY_TYPE_BOX = "4";//宝箱

    String PAY_TYPE_BLIND_FRUIT = "5";//盲果

    /**
     * Mall codes are sent as the type field of the goods list calls. They share digits with the
     * payment codes above but not meanings. "4" is the ordinary mall here and box payment above,
     * and "1" is the box mall here and WeChat above. Keep the two sets apart when passing a type.
     */
    interface Mall {
        //盲果商城
        String TYPE_MALL_BLIND_FRUIT = "3";

        //普通商城
        String TYPE_MALL = "4";

        //宝箱
        String TYPE_MALL_BOX = "1";

        //兑换商城
        String TYPE_MALL_EXCHANGE = "2";

        //盲果兑换商城
        String TYPE_MALL_BLIND_FRUIT_EXCHANGE = "5";
    }

    /**
     * 商城打分规则
     *
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("common/get_agreement")
    Observable<XResponse<String>> getMallScore(@Field("type") String type);


    /**
     * 盲果商城下的商品列表
     *
     * @param type    商城类型，见 {@link Mall}
     * @param cid_one 一级分类id
     * @param cid_two 二级分类id
     * @param keyword 关键词
     * @param page    当前第几页
     * @param limit   每页显示多少数据
     * @return
     */
    @FormUrlEncoded
    @POST("ordinary_mall/goods_list_new")
    Observable<XResponse<ListBean<GoodsBean>>> getGoodsList(@Field("type") String type,
                                                            @Field("cid_one") String cid_one,
                                                            @Field("cid_two") String cid_two,
                                                            @Field("keywords") String keyword,
                                                            @Field("page") int page,
                                                            @Field("limit") int limit);

    /**
     * 盲果商城下的商品列表
     *
     * @param type             商城类型，见 {@link Mall}
     * @param cid_one          一级分类id
     * @param cid_two          二级分类id
     * @param keyword          关键词
     * @param page             当前第几页
     * @param limit            每页显示多少数据
     * @param recommend_status 推荐商品的状态 (1推荐,2轮播,不传返回所有)
     * @return
     */
    @FormUrlEncoded
    @POST("ordinary_mall/goods_list_new")
    Observable<XResponse<ListBean<GoodsBean>>> getGoodsList(@Field("type") String type,
                                                            @Field("cid_one") String cid_one,
                                                            @Field("cid_two") String cid_two,
                                                            @Field("keywords") String keyword,
                                                            @Field("page") int page,
                                                            @Field("limit") int limit,
                                                            @Field("recommend_status") int recommend_status);

    /**
     * 盲果商城一级分类
     *
     * @param is_suggest
     * @return
     */
    @FormUrlEncoded
    @POST("ordinary_mall/category_one")
    Observable<XResponse<ListBean<CategoryBean>>> getFirstLevelCategory(@Field("is_suggest") String is_suggest);

    /**
     * 盲果商城二级分类
     *
     * @param cid_one 一级分类id
     * @return
     */
    @FormUrlEncoded
    @POST("ordinary_mall/category_two")
    Observable<XResponse<ListBean<CategoryBean>>> getSecondLevelCategory(@Field("cid_one") String cid_one);


    /**
     * 宝箱和盲果商城商品详情
     *
     * @param good_id
     * @return
     */
    @FormUrlEncoded
    @POST("ordinary_mall/goods_detail")
    Observable<XResponse<GoodsDetailBeanContainer>> getGoodsDetail(@Field("good_id") String good_id);


    /**
     * Sends the same request as the six-argument getGoodsList. Only the item type differs: each
     * list entry is read as FirstLevelCategoryGoodsBean instead of GoodsBean.
     */
    @FormUrlEncoded
    @POST("ordinary_mall/goods_list_new")
    Observable<XResponse<ListBean<FirstLevelCategoryGoodsBean>>> getCategoryGoodsList(@Field("type") String type,
                                                                                      @Field("cid_one") String cid_one,
                                                                                      @Field("cid_two") String cid_two,
                                                                                      @Field("keywords") String keyword,
                                                                                      @Field("page") int page,
                                                                                      @Field("limit") int limit);


    /**
     * 支付
     *
     * @param good_id    商品id
     * @param spec       商品规格id
     * @param num        购买件数
     * @param address_id 收货地址id
     * @param pay_type   支付类型 2 支付宝
     * @return
     */
    @FormUrlEncoded
    @POST("ordinary_mall/order_pay")
    Observable<XResponse<PayOkBean>> pay(@Field("good_id") String good_id,
                                         @Field("spec") String spec,
                                         @Field("num") int num,
                                         @Field("address_id") String address_id,
                                         @Field("pay_type") String pay_type);


    /**
     * 微信支付
     *
     * @param good_id    商品id
     * @param spec       商品规格id
     * @param num        购买件数
     * @param address_id 收货地址id
     * @param pay_type   支付类型1 微信
     * @return
     */
    @FormUrlEncoded
    @POST("ordinary_mall/order_pay")
    Observable<XResponse<WeiXinPayResultBean>> wechatPay(@Field("good_id") String good_id,
                                                         @Field("spec") String spec,
                                                         @Field("num") int num,
                                                         @Field("address_id") String address_id,
                                                         @Field("pay_type") String pay_type);

    /**
     * 关闭订单并申请退款
     *
     * @param type 1 盲果的 2 宝箱
     * @param id   记录 id
     * @return
     */
    @FormUrlEncoded
    @POST("pay/drawback")
    Observable<XResponse<Object>> payRefund(@Field("type") String type, @Field("id") String id);

    /**
     * 获取banner 信息
     *
     * @param type 请求接口的类型
     * @return
     */
    @FormUrlEncoded
    @POST("common/get_banner")
    Observable<XResponse<List<BannerBean>>> getBanner(@Field("type") String type);
}
