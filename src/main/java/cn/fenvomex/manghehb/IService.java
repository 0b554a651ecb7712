/*
 * Declares the Retrofit HTTP endpoints the client calls, one abstract method per server path
 * relative to the base URL configured where Retrofit is built. Calls with parameters mostly send a
 * form-encoded POST body built from a string-keyed map. Two GETs put their map into the query
 * string instead, and parameterless calls send an empty POST or a GET. Results arrive as RxJava
 * Observables that start the request on subscription, with the body parsed into XResponse typed by
 * the bean in its type argument; user_vip_info hands back the raw ResponseBody instead. Four
 * payment paths are declared twice with different result types, so one endpoint's reply is parsed
 * into whichever bean the chosen method names, for example pay/box_pay as PayOkBean or
 * WeiXinPayResultBean.
 */
package cn.fenvomex.manghehb;

import cn.fenvomex.manghehb.bean.BannerBean;
import cn.fenvomex.manghehb.bean.BoxBean;
import cn.fenvomex.manghehb.bean.Cart_val;
import cn.fenvomex.manghehb.bean.DongTaiBean;
import cn.fenvomex.manghehb.bean.GoodsPayBean;
import cn.fenvomex.manghehb.bean.KefuBean;
import cn.fenvomex.manghehb.bean.LoginBean;
import cn.fenvomex.manghehb.bean.MerchantListBean;
import cn.fenvomex.manghehb.bean.MsgBean;
import cn.fenvomex.manghehb.bean.OrderBean;
import cn.fenvomex.manghehb.bean.PromotionalFriendBean;
import cn.fenvomex.manghehb.bean.RecordBean;
import cn.fenvomex.manghehb.bean.TaskBean;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.bean.WeiXinBean;
import cn.fenvomex.manghehb.bean.WithdrawBean;
import cn.fenvomex.manghehb.bean.areabean.SignBean;
import cn.fenvomex.manghehb.bean.logistics.ReceiveAddressBean;
import cn.fenvomex.manghehb.bean.pay.PayOkBean;
import cn.fenvomex.manghehb.bean.pay.WeiXinPayResultBean;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

@Deprecated
public interface IService {

    /**
     * 用户登录-第三方登录
     *
     * @param params type:1qq 2微信 3微博
     */
    @FormUrlEncoded
    @POST("user/wechat_login")
    Observable<XResponse<LoginBean>> wechat_login(@FieldMap Map<String, String> params);

    /**
     * 用户登录-密码登录
     *
     * @param params mobile手机号 pwd密码
     */
    @FormUrlEncoded
    @POST("user/mobile_login")
    Observable<XResponse<LoginBean>> pwd_login(@FieldMap Map<String, String> params);

    /**
     * 用户登录-验证码登录
     *
     * @param params mobile手机号 code验证码
     */
    @FormUrlEncoded
    @POST("user/mobile_code_login")
    Observable<XResponse<LoginBean>> mobile_login(@FieldMap Map<String, String> params);

    /**
     * 绑定手机号
     *
     * @param params mobile手机号 code验证码
     */
    @FormUrlEncoded
    @POST("user/binding_mobile")
    Observable<XResponse<LoginBean>> binding_mobile(@FieldMap Map<String, Object> params);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("sms/send")
    Observable<XResponse> send(@FieldMap Map<String, String> params);

    /**
     * 用户注册
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<XResponse<LoginBean>> register(@FieldMap Map<String, String> params);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("user/resetpwd")
    Observable<XResponse> forget_pwd(@FieldMap Map<String, String> params);

    /**
     * 完善用户信息
     */
    @FormUrlEncoded
    @POST("user/profile")
    Observable<XResponse> profile(@FieldMap Map<String, String> params);

    /**
     * 上传实名认证
     */
    @FormUrlEncoded
    @POST("user_center/add_user_realname")
    Observable<XResponse<LoginBean>> add_user_realname(@FieldMap Map<String, String> params);

    /**
     * 获取实名认证信息
     */
    @POST("user_center/my_user_realname")
    Observable<XResponse<User>> my_user_realname();

    /**
     * 实名认证结果
     */
    @FormUrlEncoded
    @POST("user_center/user_realname_result")
    Observable<XResponse> user_realname_result(@FieldMap Map<String, String> params);

    /**
     * 百宝箱列表
     *
     * @param params page页号， size每页数量
     */
    @FormUrlEncoded
    @POST("box/box_list")
    Observable<XResponse<List<GoodsPayBean>>> box_list(@FieldMap Map<String, String> params);

    /**
     * 百宝箱详情
     */
    @FormUrlEncoded
    @POST("box/box_detail")
    Observable<XResponse<GoodsPayBean>> box_detail(@FieldMap Map<String, String> params);

    /**
     * 百宝箱商品列表
     */
    @FormUrlEncoded
    @POST("box/goods_list")
    Observable<XResponse<GoodsPayBean>> box_goods_list(@FieldMap Map<String, String> params);

    /**
     * 百宝箱商品详情
     */
    @FormUrlEncoded
    @POST("box/goods_detail")
    Observable<XResponse<GoodsPayBean>> box_goods_detail(@FieldMap Map<String, String> params);

    /**
     * 充值盲果星
     */
    @FormUrlEncoded
    @POST("pay/money_pay")
    Observable<XResponse<WeiXinPayResultBean>> money_pay(@FieldMap Map<String, String> params);

    /**
     * 充值
     */
    @FormUrlEncoded
    @POST("pay/money_pay")
    Observable<XResponse<WeiXinBean>> money_pay_wx(@FieldMap Map<String, String> params);

    /**
     * 购买百宝箱
     */
    @FormUrlEncoded
    @POST("pay/box_pay")
    Observable<XResponse<PayOkBean>> box_pay(@FieldMap Map<String, Object> params);

    /**
     * 购买百宝箱
     */
    @FormUrlEncoded
    @POST("pay/box_pay")
    Observable<XResponse<WeiXinPayResultBean>> box_pay_wx(@FieldMap Map<String, Object> params);


    /**
     * 购买打卡地区会员
     */
    @FormUrlEncoded
    @POST("pay/user_pay")
    Observable<XResponse<OrderBean>> user_pay(@FieldMap Map<String, Object> params);

    /**
     * 购买打卡地区会员
     */
    @FormUrlEncoded
    @POST("pay/user_pay")
    Observable<XResponse<WeiXinPayResultBean>> user_pay_wx(@FieldMap Map<String, Object> params);

    /**
     * 百宝箱充值记录
     *
     * @param params page页号， size每页数量 status状态（1成功 2失败）
     */
    @FormUrlEncoded
    @POST("user_log/get_box_log")
    Observable<XResponse<List<RecordBean>>> get_box_log(@FieldMap Map<String, String> params);

    /**
     * 盲果星充值记录
     *
     * @param params page页号， size每页数量 status状态（1成功 2失败）
     */
    @FormUrlEncoded
    @POST("user_log/get_money_log")
    Observable<XResponse<List<RecordBean>>> get_money_log(@FieldMap Map<String, String> params);

    /**
     * 冻结盲果星充值记录
     *
     * @param params page页号， size每页数量 status状态（1成功 2失败）
     */
    @FormUrlEncoded
    @POST("user_log/get_freeze_blind_fruit_log")
    Observable<XResponse<List<RecordBean>>> get_freeze_blind_fruit_log(@FieldMap Map<String, String> params);

    /**
     * 冻结霸王礼充值记录
     *
     * @param params page页号， size每页数量 status状态（1成功 2失败）
     */
    @FormUrlEncoded
    @POST("user_log/get_freeze_box_log")
    Observable<XResponse<List<RecordBean>>> get_freeze_box_log(@FieldMap Map<String, String> params);

    /**
     * 盲果星充值记录
     *
     * @param params page页号， size每页数量 status状态（1成功 2失败）
     */
    @FormUrlEncoded
    @POST("user_log/get_blind_fruit_log")
    Observable<XResponse<List<RecordBean>>> get_blind_fruit_log(@FieldMap Map<String, String> params);

    /**
     * 朋友团
     *
     * @param params page页号， size每页数量
     */
    @FormUrlEncoded
    @POST("trends/trends_list")
    Observable<XResponse<List<DongTaiBean>>> trends_list(@FieldMap Map<String, String> params);

    /**
     * 朋友团动态详情
     *
     * @param params trends_id朋友圈id
     */
    @FormUrlEncoded
    @POST("trends/trends_detail")
    Observable<XResponse<DongTaiBean>> trends_detail(@FieldMap Map<String, String> params);

    /**
     * 朋友团评论
     *
     * @param params trends_id朋友圈id
     */
    @FormUrlEncoded
    @POST("trends/trends_comment_list")
    Observable<XResponse<List<DongTaiBean>>> trends_comment_list(@FieldMap Map<String, String> params);

    /**
     * 刷新朋友团状态
     *
     * @param params trends_id朋友圈id
     */
    @FormUrlEncoded
    @POST("trends/update_trends_status")
    Observable<XResponse> update_trends_status(@FieldMap Map<String, String> params);

    //朋友团-用户发送朋友圈-添加评论/回复
    @FormUrlEncoded
    @POST("trends/add_trends_comment")
    Observable<XResponse> add_trends_comment(@FieldMap Map<String, String> params);

    /**
     * 点击签到
     */
    @FormUrlEncoded
    @POST("sign/to_sign")
    Observable<XResponse> to_sign(@FieldMap Map<String, String> params);

    /**
     * 我的任务列表
     */
    @POST("task/my_task_list")
    Observable<XResponse<TaskBean>> my_task_list();

    //任务列表
    @POST("task/task_list")
    Observable<XResponse<TaskBean>> task_list();

    /**
     * Posts the given fields as a form body to task/to_task; the raw XResponse has no type
     * argument, so no typed payload is bound and callers can only read the wrapper itself.
     */
    @FormUrlEncoded
    @POST("task/to_task")
    Observable<XResponse> to_task(@FieldMap Map<String, String> params);

    /**
     * Same form-POST shape as to_task but to task/meet_task; Retrofit rejects a null key or value
     * in the map with an IllegalArgumentException when the request is built.
     */
    @FormUrlEncoded
    @POST("task/meet_task")
    Observable<XResponse> meet_task(@FieldMap Map<String, String> params);


    /**
     * 签到列表
     */
    @POST("sign/sign_list")
    Observable<XResponse<SignBean>> sign_list();

    /**
     * 逛集市
     */
    @POST("happy_shopping/category_one")
    Observable<XResponse<GoodsPayBean>> category_one();

    /**
     * 逛集市
     */
    @FormUrlEncoded
    @POST("happy_shopping/category_two")
    Observable<XResponse<GoodsPayBean>> category_two(@FieldMap Map<String, String> params);

    /**
     * 盲果集市商家列表
     */
    @FormUrlEncoded
    @POST("happy_shopping/goods_list")
    Observable<XResponse<GoodsPayBean>> goods_list(@FieldMap Map<String, String> params);

    /**
     * 盲果集市商家详情
     */
    @FormUrlEncoded
    @POST("happy_shopping/goods_detail")
    Observable<XResponse<MerchantListBean>> goods_detail(@FieldMap Map<String, String> params);

    /**
     * 提交订单
     */
    @FormUrlEncoded
    @POST("happy_shopping/order_pay")
    Observable<XResponse<PayOkBean>> order_pay(@FieldMap Map<String, String> params);

    /**
     * 提交地址
     */
    @FormUrlEncoded
    @POST("address/add_edit_address")
    Observable<XResponse> add_edit_address(@FieldMap Map<String, String> params);

    //获取收货地址列表
    @POST("address/address_list")
    Observable<XResponse<ReceiveAddressBean>> address_list();

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("address/del_address")
    Observable<XResponse> del_address(@FieldMap Map<String, String> params);

    // 修改默认地址
    @FormUrlEncoded
    @POST("address/update_default_address")
    Observable<XResponse> update_default_address(@FieldMap Map<String, String> params);

    //    盲果集市上部分订单列表接口
    @GET("order/order_list")
    Observable<XResponse<List<Cart_val>>> order_list(@QueryMap Map<String, String> params);

    /**
     * 订单详情
     */
    @FormUrlEncoded
    @POST("order/order_detail")
    Observable<XResponse<Cart_val>> order_detail(@FieldMap Map<String, String> params);

    /**
     * Form-POST to order/confirm_receipt; only the untyped wrapper comes back, with no bean bound
     * to its data.
     */
    @FormUrlEncoded
    @POST("order/confirm_receipt")
    Observable<XResponse> confirm_receipt(@FieldMap Map<String, String> params);

    /**
     * Submits the fields to friends_blind_box/submit_friends_blind_box; as with the other untyped
     * calls, any payload in the reply stays unparsed.
     */
    @FormUrlEncoded
    @POST("friends_blind_box/submit_friends_blind_box")
    Observable<XResponse> submit_friends_blind_box(@FieldMap Map<String, String> params);

    /**
     * The detail reply is bound to DongTaiBean, the same bean trends_detail uses, so both
     * responses share one model and a change to that bean affects both.
     */
    @FormUrlEncoded
    @POST("friends_blind_box/friends_blind_box_detail")
    Observable<XResponse<DongTaiBean>> friends_blind_box_detail(@FieldMap Map<String, String> params);

    /**
     * Returns a List of RecordBean, the same element type the user_log record endpoints use, so
     * one list model serves all of them.
     */
    @FormUrlEncoded
    @POST("friends_blind_box/friends_blind_box_order_list")
    Observable<XResponse<List<RecordBean>>> friends_blind_box_order_list(@FieldMap Map<String, String> params);

    /**
     * Takes Map<String, Object>; Retrofit turns each value into a string through its converter,
     * which for plain objects falls back to toString(), so an Integer 3 is sent as "3".
     */
    @FormUrlEncoded
    @POST("pay/pay_friends_blind_box")
    Observable<XResponse<OrderBean>> pay_friends_blind_box(@FieldMap Map<String, Object> params);

    /**
     * Same path and request as pay_friends_blind_box, but the reply is parsed as
     * WeiXinPayResultBean; which of the pair a caller uses decides only the bean the reply is
     * mapped onto.
     */
    @FormUrlEncoded
    @POST("pay/pay_friends_blind_box")
    Observable<XResponse<WeiXinPayResultBean>> pay_friends_blind_box_wx(@FieldMap Map<String, Object> params);

    /**
     * Reply bound to OrderBean, the same type used by the pay calls and the add_money_order and
     * add_user_order calls.
     */
    @FormUrlEncoded
    @POST("friends_blind_box/extract_friends_blind_box")
    Observable<XResponse<OrderBean>> extract_friends_blind_box(@FieldMap Map<String, String> params);

    /**
     * Although the name ends in list, the reply type is a single BoxBean rather than a List, so
     * the payload is parsed as one object and not as an array.
     */
    @FormUrlEncoded
    @POST("friends_blind_box/extract_friends_blind_box_list")
    Observable<XResponse<BoxBean>> extract_friends_blind_box_list(@FieldMap Map<String, String> params);

    /**
     * @param params type 1是服务协议 2是法律声明 3用户服务协议4 关于我们 5 回收协议 6 霸王礼流程 7 区域发展协议
     */
    @GET("common/get_agreement")
    Observable<XResponse> get_agreement(@QueryMap Map<String, String> params);

    // 生成微信分享地址和二维码图片地址
    @POST("user_center/get_share_url")
    Observable<XResponse> get_share_url();


//    获取七牛token


    @POST("common/qiniu_token")
    Observable<XResponse> qn_token();

    //    获取百宝箱与猕果星的比例
    @GET("user_center/get_box_to_blind_fruit_scale")
    Observable<XResponse> get_box_to_blind_fruit_scale();

    /**
     * Form-POST to user_center/box_to_blind_fruit; the conversion scale is read through the
     * separate GET get_box_to_blind_fruit_scale, and nothing in this interface ties the two calls
     * together.
     */
    @FormUrlEncoded
    @POST("user_center/box_to_blind_fruit")
    Observable<XResponse> box_to_blind_fruit(@FieldMap Map<String, String> params);

    /**
     * GET with no parameters; the untyped XResponse leaves reading the scale value out of the
     * wrapper to the caller.
     */
    @GET("user_center/get_withdrawal_commission_scale")
    Observable<XResponse> get_withdrawal_commission_scale();

    /**
     * Posts the withdrawal fields as a form body to user_center/add_withdrawal; the reply carries
     * no bound bean.
     */
    @FormUrlEncoded
    @POST("user_center/add_withdrawal")
    Observable<XResponse> add_withdrawal(@FieldMap Map<String, String> params);

    /**
     * Posts fields to user_center/add_money_order and binds the reply to OrderBean.
     */
    @FormUrlEncoded
    @POST("user_center/add_money_order")
    Observable<XResponse<OrderBean>> add_money_order(@FieldMap Map<String, String> params);

    /**
     * Same shape as add_money_order, but it posts to user_center/add_user_order; both bind the
     * reply to OrderBean.
     */
    @FormUrlEncoded
    @POST("user_center/add_user_order")
    Observable<XResponse<OrderBean>> add_user_order(@FieldMap Map<String, String> params);

    /**
     * Reply parsed as a List of PromotionalFriendBean rather than a single object.
     */
    @FormUrlEncoded
    @POST("user_center/extension_list")
    Observable<XResponse<List<PromotionalFriendBean>>> extension_list(@FieldMap Map<String, String> params);

    /**
     * Reply parsed as a List of WithdrawBean, sent as a form-POST like the other user_center
     * calls.
     */
    @FormUrlEncoded
    @POST("user_center/withdrawal_list")
    Observable<XResponse<List<WithdrawBean>>> withdrawal_list(@FieldMap Map<String, String> params);

    /**
     * Sits under the order/ path rather than user_center/, and returns only the untyped wrapper.
     */
    @FormUrlEncoded
    @POST("order/return_money")
    Observable<XResponse> return_money(@FieldMap Map<String, String> params);
//    获取会员信息

    @POST("user_center/user_vip_info")
    Observable<ResponseBody> user_vip_info();

    //注销
    @POST("user/cancellation")
    Observable<XResponse> cancellation();

    //获取客服信息
    @GET("common/get_customer_info")
    Observable<XResponse<KefuBean>> get_customer_info();

    @POST("user_center/user_trends_msg")
    Observable<XResponse<MsgBean>> user_trends_msg();

    /**
     * 首页的轮播图接口
     */
    @GET("common/get_banner")
    Observable<XResponse<List<BannerBean>>> get_banner();

    /**
     * 显示朋友电话
     */
    @FormUrlEncoded
    @POST("friends_blind_box/show_friends_mobile")
    Observable<XResponse> show_friends_mobile(@FieldMap Map<String, String> params);

}
