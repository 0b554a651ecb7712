/*
 * Declares Retrofit endpoints under happy_shopping/ for an exchange store, with the same goods
 * list, category and detail calls as the other two mall services. Its pay sends no pay_type, and
 * there is no wechatPay. An order here posts only good_id, spec, num and address_id and is read
 * back as a PayOkBean. getGoodsList and getCategoryGoodsList share one path and field set and
 * differ only in response type.
 */
package cn.fenvomex.manghehb.data.remote;

import cn.fenvomex.manghehb.bean.ListBean;
import cn.fenvomex.manghehb.bean.mall.CategoryBean;
import cn.fenvomex.manghehb.bean.mall.FirstLevelCategoryGoodsBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsDetailBeanContainer;
import cn.fenvomex.manghehb.bean.pay.PayOkBean;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The list and category calls return ListBean wrappers, while getGoodsDetail returns a
 * GoodsDetailBeanContainer. GoodsBean comes from the mallblindfruit bean package, shared with the
 * other two mall services.
 */
public interface MallExchangeService {
    //获取商品列表
    @FormUrlEncoded
    @POST("happy_shopping/goods_list_new")
    Observable<XResponse<ListBean<GoodsBean>>> getGoodsList(@Field("type") String type, @Field("cid_one") String cid_one
            , @Field("cid_two") String cid_two, @Field("keywords") String keywords
            , @Field("page") int page, @Field("limit") int limit);

    //联合搜索
    @FormUrlEncoded
    @POST("happy_shopping/goods_list_new")
    Observable<XResponse<ListBean<FirstLevelCategoryGoodsBean>>> getCategoryGoodsList(@Field("type") String type, @Field("cid_one") String cid_one
            , @Field("cid_two") String cid_two, @Field("keywords") String keywords
            , @Field("page") int page, @Field("limit") int limit);


    //获取一级分类
    @POST("happy_shopping/category_one")
    Observable<XResponse<ListBean<CategoryBean>>> getFirstLevelCategory();

    //获取二级分类
    @FormUrlEncoded
    @POST("happy_shopping/category_two")
    Observable<XResponse<ListBean<CategoryBean>>> getSecondLevelCategory(@Field("cid_one") String cid_one);

    //获取商品详情
    @FormUrlEncoded
    @POST("happy_shopping/goods_detail")
    Observable<XResponse<GoodsDetailBeanContainer>> getGoodsDetail(@Field("good_id") String goodId);

    //支付 ，兑换
    @FormUrlEncoded
    @POST("happy_shopping/order_pay")
    Observable<XResponse<PayOkBean>> pay(@Field("good_id") String goodId, @Field("spec") String spec, @Field("num") int num, @Field("address_id") String addressId);


}
