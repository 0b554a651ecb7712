/*
 * Declares Retrofit endpoints under Commodity/ for the goods mall: goods lists and combined
 * search, two category levels, goods detail and order payment. The PAY_TYPE_ constants hold String
 * codes for the pay_type field. pay and wechatPay post the same fields to Commodity/order_pay, and
 * only the declared response differs: PayOkBean versus WeiXinPayResultBean. The pay_type sent and
 * the method called must agree.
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
 * The PAY_TYPE_ constants are interface fields and so are implicitly public static final. Any
 * caller can read them as, for example, MallBlindFruitService.PAY_TYPE_WECHAT.
 */
public interface MallBlindFruitService {

    /**
     * The codes are not in declaration order: "1" is WeChat, "2" is Alipay, "4" is box and "5" is
     * blind fruit. No "3" is defined here.
     */
    String PAY_TYPE_ALIPAY = "2";
    String PAY_TYPE_BOX = "4";
    String PAY_TYPE_WECHAT = "1";
    String PAY_TYPE_BLIND_FRUIT = "5";

    //获取商品列表
    @FormUrlEncoded
    @POST("Commodity/goods_list_new")
    Observable<XResponse<ListBean<GoodsBean>>> getGoodsList(@Field("type") String type, @Field("cid_one") String cid_one
            , @Field("cid_two") String cid_two, @Field("keywords") String keywords
            , @Field("page") int page, @Field("limit") int limit);

    //联合搜索
    @FormUrlEncoded
    @POST("Commodity/goods_list_new")
    Observable<XResponse<ListBean<FirstLevelCategoryGoodsBean>>> getCategoryGoodsList(@Field("type") String type, @Field("cid_one") String cid_one
            , @Field("cid_two") String cid_two, @Field("keywords") String keywords
            , @Field("page") int page, @Field("limit") int limit);


    //获取一级分类
    @POST("Commodity/category_one")
    Observable<XResponse<ListBean<CategoryBean>>> getFirstLevelCategory();

    //获取二级分类
    @FormUrlEncoded
    @POST("Commodity/category_two")
    Observable<XResponse<ListBean<CategoryBean>>> getSecondLevelCategory(@Field("cid_one") String cid_one);

    //获取商品详情
    @FormUrlEncoded
    @POST("Commodity/goods_detail")
    Observable<XResponse<GoodsDetailBeanContainer>> getGoodsDetail(@Field("good_id") String goodId);

    //支付
    @FormUrlEncoded
    @POST("Commodity/order_pay")
    Observable<XResponse<PayOkBean>> pay(@Field("good_id") String goodId, @Field("spec") String spec, @Field("num") int num, @Field("address_id") String addressId, @Field("pay_type") String pay_type);

    //微信支付
    @FormUrlEncoded
    @POST("Commodity/order_pay")
    Observable<XResponse<WeiXinPayResultBean>> wechatPay(@Field("good_id") String goodId, @Field("spec") String spec, @Field("num") int num, @Field("address_id") String addressId, @Field("pay_type") String pay_type);
}
