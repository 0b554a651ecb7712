/*
 * Declares Retrofit endpoints for recharge boxes, prize boxes and the friend-matching box, each
 * returning an RxJava Observable of an XResponse around the payload type. Several paths are
 * declared twice with different response types. gifts/payBox and pay/box_pay each have a WeChat
 * variant and an Alipay variant. friends_blind_box/submit_friends_blind_box has a form-field read
 * and a request-body send. The caller must pick the method whose declared type fits what it sends.
 * The friend box calls run in order: lotteryMakeFriendBox yields an OrderBean, and the result and
 * confirm calls are keyed by order_id.
 */
package cn.fenvomex.manghehb.data.remote;

import cn.fenvomex.manghehb.bean.BoxBean;
import cn.fenvomex.manghehb.bean.GoodsPayBean;
import cn.fenvomex.manghehb.bean.ListBean;
import cn.fenvomex.manghehb.bean.OrderBean;
import cn.fenvomex.manghehb.bean.PublishMakeFriendBoxBean;
import cn.fenvomex.manghehb.bean.box.BoxRechargeBean;
import cn.fenvomex.manghehb.bean.pay.PayOkBean;
import cn.fenvomex.manghehb.bean.pay.WeiXinPayResultBean;
import cn.fenvomex.manghehb.bean.payopenbox.LotteryBoxBean;
import cn.fenvomex.manghehb.bean.payopenbox.LotteryGoodsContainerBean;
import cn.fenvomex.manghehb.bean.payopenbox.LotteryPayOkBean;
import cn.fenvomex.manghehb.bean.payopenbox.LotteryWeiXinPayResultBean;
import cn.fenvomex.manghehb.data.param.PublishMakeFriendBoxParam;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BoxService {

    // 充值盲盒列表
    @POST("gifts/boxList")
    Observable<XResponse<ListBean<BoxRechargeBean>>> getBoxRechargeList();

    // 充值盲盒-微信支付
    @FormUrlEncoded
    @POST("gifts/payBox")
    Observable<XResponse<WeiXinPayResultBean>> rechargeBoxByWechatPay(@Field("box_id") String boxId, @Field("pay_type") String payType);

    // 充值盲盒-支付宝支付
    @FormUrlEncoded
    @POST("gifts/payBox")
    Observable<XResponse<PayOkBean>> rechargeBoxByAlipay(@Field("box_id") String boxId, @Field("pay_type") String payType);

    // 获取智慧盲盒列表
    @FormUrlEncoded
    @POST("box/box_list")
    Observable<XResponse<List<LotteryBoxBean>>> getLotteryBoxes(@Field("type") String type);

    // 智慧盲盒 盲盒详情
    @FormUrlEncoded
    @POST("box/box_detail")
    Observable<XResponse<GoodsPayBean>> getLotteryBoxDetail(@Field("id") String id);

    // 智慧盲盒 盲盒商品详情
    @FormUrlEncoded
    @POST("box/goods_detail")
    Observable<XResponse<LotteryGoodsContainerBean>> getLotteryGoodsDetail(@Field("box_good_id") String boxGoodId);

    // 智慧盲盒 支付-支付宝
    @FormUrlEncoded
    @POST("pay/box_pay")
    Observable<XResponse<LotteryPayOkBean>> lotteryBoxAliPay(@Field("box_id") String box_id, @Field("type") int type
            , @Field("address_id") String address_id, @Field("pay_type") String pay_type);

    // 智慧盲盒 支付-微信
    @FormUrlEncoded
    @POST("pay/box_pay")
    Observable<XResponse<LotteryWeiXinPayResultBean>> lotteryBoxWechatPay(@Field("box_id") String box_id, @Field("type") int type
            , @Field("address_id") String address_id, @Field("pay_type") String pay_type);

    //交友盲盒 申请交友
    @FormUrlEncoded
    @POST("friends_blind_box/extract_friends_blind_box")
    Observable<XResponse<OrderBean>> lotteryMakeFriendBox(@Field("province") String province, @Field("city") String city, @Field("area") String area,@Field("sex") int sex);

    //交友盲盒 提交条件
    @FormUrlEncoded
    @POST("friends_blind_box/submit_friends_blind_box")
    Observable<XResponse<PublishMakeFriendBoxBean.Container>> getMakeFriendBoxInfo(@Field("type") String type);

    //交友盲盒 抽取结果
    @FormUrlEncoded
    @POST("friends_blind_box/extract_friends_blind_box_list")
    Observable<XResponse<BoxBean>> getLotteryMakeFriendBoxResult(@Field("order_id") String order_id);

    //交友盲盒 确认联系
    @FormUrlEncoded
    @POST("friends_blind_box/show_friends_mobile")
    Observable<XResponse<Object>> ackFriend(@Field("order_id")String order_id, @Field("friends_blind_box_id") String friends_blind_box_id);

    //交友盲盒 申请条件
    @POST("friends_blind_box/submit_friends_blind_box")
    Observable<XResponse<Object>> sendMakeFriendBox(@Body PublishMakeFriendBoxParam param);
}
