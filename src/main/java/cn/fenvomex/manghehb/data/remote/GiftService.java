/*
 * Declares Retrofit endpoints for the gift catalogue, gift records, the gift check for a chat, and
 * sending gifts. Four methods share gifts/myGift and differ only in fields and response type. With
 * user_id it returns either an IsGivenGiftBean or a record list, and with page it returns a paged
 * record list. The type value and the chosen method must therefore agree.
 */
package cn.fenvomex.manghehb.data.remote;

import cn.fenvomex.manghehb.bean.ListBean;
import cn.fenvomex.manghehb.bean.gift.GiftBean;
import cn.fenvomex.manghehb.bean.gift.GiftRecordBean;
import cn.fenvomex.manghehb.bean.gift.IsGivenGiftBean;
import cn.fenvomex.manghehb.bean.gift.NeedGiftBean;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GiftService {

    //礼物列表
    @POST("gifts/giftList")
    Observable<XResponse<ListBean<GiftBean>>> getGiftList();

    //aType 没有这个参数或者等于2  给我  e 1送给别人  q  查询消耗礼物
    @FormUrlEncoded
    @POST("gifts/myGift")
    Observable<XResponse<IsGivenGiftBean>> isGivenGift(@Field("type") String type, @Field("user_id") String user_id);


    /**
     * Posts other_id with a chat value to gifts/chatList and reads the reply as a NeedGiftBean. In
     * givenGift below, num is sent as a String, not an int.
     */
    @FormUrlEncoded
    @POST("gifts/chatList")
    Observable<XResponse<NeedGiftBean>> needGift(@Field("other_id") String other_id, @Field("chat") String chat);

    //aType 没有这个参数或者等于2  给我  e 1送给别人  q  查询消耗礼物
    @FormUrlEncoded
    @POST("gifts/myGift")
    Observable<XResponse<ListBean<GiftRecordBean>>> getUnreadGift(@Field("type") String type, @Field("user_id") String user_id);

    //type 没有这个参数或者等于2  给我  1送给别人
    @FormUrlEncoded
    @POST("gifts/myGift")
    Observable<XResponse<ListBean<GiftRecordBean>>> getReceivedGiftList(@Field("type") String type, @Field("page") int page);

    //送礼物给别人
    @FormUrlEncoded
    @POST("gifts/givingGifts")
    Observable<XResponse<Object>> givenGift(@Field("gift_id") String gift_id, @Field("other_id") String other_id,
                                            @Field("num") String num);

    //aType 如果aType存在就是送给别人   不存在就是我的
    @FormUrlEncoded
    @POST("gifts/myGift")
    Observable<XResponse<ListBean<GiftRecordBean>>> getSendGiftList(@Field("type") String type, @Field("page") int page);
}
