package cn.fenvomex.manghehb.data.remote;

import cn.fenvomex.manghehb.bean.BalanceDetailBean;
import cn.fenvomex.manghehb.bean.OrderBean;
import cn.fenvomex.manghehb.bean.RecordBean;
import cn.fenvomex.manghehb.bean.WalletInfoBean;
import cn.fenvomex.manghehb.bean.WithdrawBean;
import cn.fenvomex.manghehb.bean.pay.PayOkBean;
import cn.fenvomex.manghehb.bean.pay.WeiXinPayResultBean;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface for wallet, withdrawal and recharge calls. Most calls are form-encoded POSTs.
 * getBalanceDetails and getWithdrawCostRate are GETs, so any values they send go in the query
 * string. pay/money_pay backs both recharge methods, and as in MallService, the reply type is
 * fixed per method. Pass "2" to rechargeByAlipay to get PayOkBean, and "1" to rechargeByWechat to
 * get WeiXinPayResultBean. The wallet type field has its own codes, 1 for box and 2 for golden
 * egg, unrelated to the mall or payment codes. Amounts (money, price) and the commission rate
 * travel as strings, so no number formatting or parsing happens in this layer.
 */
public interface WalletService {

    /**
     * 获取钱包页面信息
     *
     * @param type 1 宝箱 2 金蛋
     * @param page 页码
     * @return
     */
    @FormUrlEncoded
    @POST("user_center/wallet")
    Observable<XResponse<WalletInfoBean>> getWalletInfo(@Field("type") String type, @Field("page") int page);

    /**
     * 宝箱明细 1 获取记录按记录 id 降序返回， 2 如果没有记录数据，返回空数组；
     *
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("user_log/get_box_log")
    Observable<XResponse<List<RecordBean>>> getBoxDetails(@Field("page") int page, @Field("limit") int limit);

    /**
     * 宝箱冻结明细 1 获取记录按记录 id 降序返回， 2 如果没有记录数据，返回空数组；
     *
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("user_log/get_freeze_box_log")
    Observable<XResponse<List<RecordBean>>> getFreezeBoxDetails(@Field("page") int page, @Field("limit") int limit);

    /**
     * 盲果明细 1 获取记录按记录 id 降序返回， 2 如果没有记录数据，返回空数组；
     *
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("user_log/get_blind_fruit_log")
    Observable<XResponse<List<RecordBean>>> getBlindFruitDetails(@Field("page") int page, @Field("limit") int limit);

    /**
     * 盲果冻结明细 1 获取记录按记录 id 降序返回， 2 如果没有记录数据，返回空数组；
     *
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("user_log/get_freeze_blind_fruit_log")
    Observable<XResponse<List<RecordBean>>> getFreezeBlindFruitDetails(@Field("page") int page, @Field("limit") int limit);


    /**
     * 获取余额明细
     *
     * @param limit 显示多少是数据
     * @param page  当前第几页
     * @return
     */
    @Deprecated
    @GET("user_log/get_money_log")
    Observable<XResponse<BalanceDetailBean>> getBalanceDetails(@Query("page") int page, @Query("limit") int limit);

    /**
     * 提现
     *
     * @param zfb_account
     * @param money
     * @param name
     * @return
     */
    @FormUrlEncoded
    @POST("user_center/add_withdrawal")
    Observable<XResponse<Object>> withdraw(@Field("zfb_account") String zfb_account,
                                           @Field("money") String money,
                                           @Field("name") String name);

    /**
     * 获取提现详情
     *
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("user_center/withdrawal_list")
    Observable<XResponse<List<WithdrawBean>>> getWithdrawDetails(@Field("page") int page, @Field("limit") int limit);

    /**
     * 获取提现手续费比例
     *
     * @return
     */
    @GET("user_center/get_withdrawal_commission_scale")
    Observable<XResponse<String>> getWithdrawCostRate();

    /**
     * 创建充值订单
     *
     * @param price 金额
     * @return
     */
    @FormUrlEncoded
    @POST("user_center/add_money_order")
    Observable<XResponse<OrderBean>> rechargeOrder(@Field("price") String price);

    /**
     * 支付宝支付
     * @param order_sn 订单号
     * @param pay_type 1 = 微信,2 = 支付宝
     * @return
     */
    @FormUrlEncoded
    @POST("pay/money_pay")
    Observable<XResponse<PayOkBean>> rechargeByAlipay(@Field("order_sn") String order_sn, @Field("pay_type") String pay_type);

    /**
     * 微信支付参数
     *
     * @param order_sn 订单号
     * @param pay_type 支付类型 1 = 微信,2 = 支付宝
     * @return
     */
    @FormUrlEncoded
    @POST("pay/money_pay")
    Observable<XResponse<WeiXinPayResultBean>> rechargeByWechat(@Field("order_sn") String order_sn, @Field("pay_type") String pay_type);


}
