/*
 * Declares Retrofit endpoints under blind_fruit/ for a goods store: goods lists, two category
 * levels, goods detail and order payment. getGoodsList and getCategoryGoodsList post the same
 * fields to the same path and differ only in declared response type. The same holds for pay and
 * wechatPay. The caller picks the method whose type matches what the server returns for the fields
 * sent. getSecondLevelCategory is keyed by cid_one, the same field the goods lists take.
 */
package cn.fenvomex.manghehb.data.remote;

import cn.fenvomex.manghehb.bean.ListBean;
import cn.fenvomex.manghehb.bean.mall.CategoryBean;
import cn.fenvomex.manghehb.bean.mall.FirstLevelCategoryGoodsBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsDetailBeanContainer;
import cn.fenvomex.manghehb.bean.pay.PayOkBean;
import cn.fenvomex.manghehb.bean.pay.WeiXinPayResultBean;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Mirrors MallBlindFruitService method for method except for the path prefix. pay_type is a
 * String, the same type as the PAY_TYPE_ codes in MallBlindFruitService.
 */
public interface MallBlindFruitExchangeService {
    //获取商品列表
    @FormUrlEncoded
    @POST("blind_fruit/goods_list_new")
    Observable<XResponse<ListBean<GoodsBean>>> getGoodsList(@Field("type") String type, @Field("cid_one") String cid_one
            , @Field("cid_two") String cid_two, @Field("keywords") String keywords
            , @Field("page") int page, @Field("limit") int limit);

    //联合搜索
    @FormUrlEncoded
    @POST("blind_fruit/goods_list_new")
    Observable<XResponse<ListBean<FirstLevelCategoryGoodsBean>>> getCategoryGoodsList(@Field("type") String type, @Field("cid_one") String cid_one
            , @Field("cid_two") String cid_two, @Field("keywords") String keywords
            , @Field("page") int page, @Field("limit") int limit);


    //获取一级分类
    @POST("blind_fruit/category_one")
    Observable<XResponse<ListBean<CategoryBean>>> getFirstLevelCategory();

    //获取二级分类
    @FormUrlEncoded
    @POST("blind_fruit/category_two")
    Observable<XResponse<ListBean<CategoryBean>>> getSecondLevelCategory(@Field("cid_one") String cid_one);

    //获取商品详情
    @FormUrlEncoded
    @POST("blind_fruit/goods_detail")
    Observable<XResponse<GoodsDetailBeanContainer>> getGoodsDetail(@Field("good_id") String goodId);

    //支付 ，兑换
    @FormUrlEncoded
    @POST("blind_fruit/order_pay")
    Observable<XResponse<PayOkBean>> pay(@Field("good_id") String goodId, @Field("spec") String spec, @Field("num") int num, @Field("address_id") String addressId, @Field("pay_type") String pay_type);

    //微信支付
    @FormUrlEncoded
    @POST("blind_fruit/order_pay")
    Observable<XResponse<WeiXinPayResultBean>> wechatPay(@Field("good_id") String goodId, @Field("spec") String spec, @Field("num") int num, @Field("address_id") String addressId, @Field("pay_type") String pay_type);
}
