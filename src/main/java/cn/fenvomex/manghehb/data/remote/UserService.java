/*
 * Declares the Retrofit endpoints for accounts, login, sign-in, tasks, social follow and collect
 * lists, profile, invites and real-name verification. Each method returns an RxJava Observable
 * wrapping the reply in XResponse, so the request only goes out when a caller subscribes. Most
 * calls are form-encoded POSTs whose @Field values form the body; a few take no parameters, and
 * one sends a JSON-style @Body. The server path in @POST is resolved against the base URL of
 * whatever Retrofit instance builds this interface.
 */
package cn.fenvomex.manghehb.data.remote;

import cn.fenvomex.manghehb.bean.BlindFruitInviteHomeBean;
import cn.fenvomex.manghehb.bean.BlindFruitInviteRewardBean;
import cn.fenvomex.manghehb.bean.BlindFruitInvitedUserBean;
import cn.fenvomex.manghehb.bean.CollectBean;
import cn.fenvomex.manghehb.bean.FansFollowBean;
import cn.fenvomex.manghehb.bean.ListBean;
import cn.fenvomex.manghehb.bean.LoginBean;
import cn.fenvomex.manghehb.bean.RealNameInfoBean;
import cn.fenvomex.manghehb.bean.ReceiveTaskBean;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.bean.UserHomeInfoBean;
import cn.fenvomex.manghehb.bean.invite.InvitedRecordBean;
import cn.fenvomex.manghehb.bean.sign.SignBean;
import cn.fenvomex.manghehb.bean.task.ReceivedTaskListBean;
import cn.fenvomex.manghehb.bean.task.TaskListBean;
import cn.fenvomex.manghehb.data.param.UserProfileParam;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserService {

    /**
     * Values for the type field of the index/fansList calls below, kept as strings to match their
     * String parameters.
     */
    interface FansOrFollowList {
        String TYPE_FANS = "1";
        String TYPE_FOLLOW = "2";
        String TYPE_COLLECT = "3";
    }

    /**
     * The token comes from the caller's one-tap login step and is passed through unchanged.
     */
    @FormUrlEncoded
    @POST("user/on_click_login")
    Observable<XResponse<LoginBean>> oneKeyLogin(@Field("token") String token);

    /**
     * Usually follows getSms for the same mobile number; both return a LoginBean on success.
     */
    @FormUrlEncoded
    @POST("user/mobile_code_login")
    Observable<XResponse<LoginBean>> loginBySms(@Field("mobile") String phone,
                                                @Field("code") String code);

    /**
     * Only triggers the code; the reply carries no useful data, hence Object.
     */
    @FormUrlEncoded
    @POST("common/sendSms")
    Observable<XResponse<Object>> getSms(@Field("mobile") String phone);

    @POST("user_center/user_info")
    Observable<XResponse<User.Container>> getUserInfo();

    /**
     * order_sn is sent as given; the reply body is ignored via Object.
     */
    @FormUrlEncoded
    @POST("sign/to_sign")
    Observable<XResponse<Object>> sign(@Field("order_sn") String order_sn);


    @POST("sign/sign_list")
    Observable<XResponse<SignBean>> getSignInfo();

    /**
     * page and limit are ints, turned into form text by Retrofit, e.g. page 2, limit 10 sends
     * page=2&limit=10.
     */
    @FormUrlEncoded
    @POST("task/task_list")
    Observable<XResponse<TaskListBean>> getTaskList(@Field("page") int page,
                                                    @Field("limit") int limit);

    @FormUrlEncoded
    @POST("task/meet_task")
    Observable<XResponse<ReceiveTaskBean>> receiveTask(@Field("task_id") String task_id);

    /**
     * Same paging pair as getTaskList but for tasks already taken via receiveTask.
     */
    @FormUrlEncoded
    @POST("task/my_task_list")
    Observable<XResponse<ReceivedTaskListBean>> getReceivedTaskList(@Field("page") int page,
                                                                    @Field("limit") int limit);

    /**
     * Needs both the task id and an order number, so a caller must have received the task first.
     */
    @FormUrlEncoded
    @POST("task/to_task")
    Observable<XResponse<Object>> completeTaskStep(@Field("task_id")String task_id,@Field("order_sn")String order_sn);

    /**
     * mold is sent alongside quilt_id; its meaning is set by the server.
     */
    @FormUrlEncoded
    @POST("index/follower")
    Observable<XResponse<Object>> follow(@Field("quilt_id") String quilt_id,
                                         @Field("mold") String mold);

    /**
     * Doubles become their Java string form, so a latitude of 30.5 is sent as lat=30.5.
     */
    @FormUrlEncoded
    @POST("index/lagorlat")
    Observable<XResponse<Object>> uploadPositionInfo(@Field("lat") double lat,
                                                     @Field("lng") double lng,
                                                     @Field("province") String province,
                                                     @Field("city") String city,
                                                     @Field("area") String area);

    /**
     * Unlike follow, mold here is an int.
     */
    @FormUrlEncoded
    @POST("index/collect")
    Observable<XResponse<Object>> collect(@Field("type") String type,
                                          @Field("goods_id") String goods_id,
                                          @Field("mold") int mold);


    /**
     * Shares index/fansList with the two methods below; only the element type Gson-style parsing
     * targets differs, so the type value passed must match CollectBean.
     */
    @FormUrlEncoded
    @POST("index/fansList")
    Observable<XResponse<List<CollectBean>>> getCollectList(@Field("type") String type,
                                                            @Field("nickname") String nickname,
                                                            @Field("page") int page);


    /**
     * Parameterless POST returning the signature string as the data payload.
     */
    @POST("chit/userSig")
    Observable<XResponse<String>> getImUserSig();

    @FormUrlEncoded
    @POST("index/principal")
    Observable<XResponse<List<UserHomeInfoBean>>> getUserHomeInfo(@Field("user_id") String user_id);

    /**
     * Pass a FansOrFollowList type; Retrofit drops a null nickname from the form, so a null
     * keyword means no filter field is sent.
     */
    @FormUrlEncoded
    @POST("index/fansList")
    Observable<XResponse<List<FansFollowBean>>> getFansOrFollowList(@Field("type") String type,
                                                                    @Field("nickname") String nickname,
                                                                    @Field("page") int page);


    /**
     * Identical request to getFansOrFollowList; kept separate so callers can distinguish search
     * from plain listing.
     */
    @FormUrlEncoded
    @POST("index/fansList")
    Observable<XResponse<List<FansFollowBean>>> searchFansOrFollowList(@Field("type") String type,
                                                                       @Field("nickname") String nickname,
                                                                       @Field("page") int page);

    /**
     * The whole UserProfileParam object is serialized by the converter the Retrofit client was
     * built with.
     */
    @POST("user/profile")
    Observable<XResponse<Object>> settingUserProfile(@Body UserProfileParam param);

    @FormUrlEncoded
    @POST("user/backImg")
    Observable<XResponse<Object>> settingUserBackgroundCover(@Field("image") String image);

    /**
     * Returns a bare List rather than ListBean, so no paging metadata comes back.
     */
    @FormUrlEncoded
    @POST("index/invite")
    Observable<XResponse<List<InvitedRecordBean>>> getInvitedRecords(@Field("page") int page,
                                                                     @Field("limit") int limit);

    /**
     * Binds an invite code to the current account; only success or failure matters.
     */
    @FormUrlEncoded
    @POST("user_center/inviteCode")
    Observable<XResponse<Object>> settingInvitedCode(@Field("code") String code);


    /**
     * 添加身份认证
     *
     * @param name         姓名
     * @param mobile       联系电话
     * @param idcard       身份证号
     * @param metaInfo     人脸识别标识
     * @param idcard_z_img 身份证正面照
     * @param idcard_f_img 身份证反面照
     * @return
     */
    @FormUrlEncoded
    @POST("user_center/add_user_realname")
    Observable<XResponse<LoginBean>> prepareRealName(@Field("name") String name,
                                                     @Field("mobile") String mobile,
                                                     @Field("idcard") String idcard,
                                                     @Field("metaInfo") String metaInfo,
                                                     @Field("idcard_z_image") String idcard_z_img,
                                                     @Field("idcard_f_image") String idcard_f_img);

    /**
     * 认证结果
     *
     * @param certifyId
     */

    @FormUrlEncoded
    @POST("user_center/user_realname_result")
    Observable<XResponse<Object>> getRealNameResult(@Field("certify_id") String certifyId);

    /**
     * 获取实名认证信息
     *
     * @return
     */
    @POST("user_center/my_user_realname")
    Observable<XResponse<RealNameInfoBean>> getRealNameInfo();


    /**
     * 盲果返利邀请中心
     *
     * @param type 1
     * @return
     */
    @FormUrlEncoded
    @POST("user_center/inviteRewards")
    Observable<XResponse<BlindFruitInviteHomeBean>> getBlindFruitInviteHome(@Field("type") String type);

    /**
     * 盲果返利邀请中心
     *
     * @param type 1
     * @param page 页码
     * @return
     */
    @FormUrlEncoded
    @POST("user_center/inviteRewards")
    Observable<XResponse<ListBean<BlindFruitInviteRewardBean>>> getBlindFruitInviteRewards(@Field("type") String type, @Field("page") int page);


    /**
     * 盲果返利邀请中心
     *
     * @param type 2
     * @param page 页码
     * @return
     */
    @FormUrlEncoded
    @POST("user_center/inviteRewards")
    Observable<XResponse<ListBean<BlindFruitInvitedUserBean>>> getBlindFruitInvitedUsers(@Field("type") String type, @Field("page") int page);


}
