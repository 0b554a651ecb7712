/*
 * Declares Retrofit endpoints for posts: lists by topic, user or follows, topics, publishing,
 * likes, shares, shelving, pinning, details, comments and comment deletion. The constants at the
 * top are code values for fields of these calls. Two paths are shared. trends/trends_list serves
 * getDynamic and getDynamicByTopic, which adds talk and returns a DynamicTopicResultBean instead
 * of a list. trends/add_trends serves getDynamicTopic, which sends only type, and addDynamic,
 * which sends the full post fields.
 */
package cn.fenvomex.manghehb.data.remote;

import cn.fenvomex.manghehb.bean.DongTaiBean;
import cn.fenvomex.manghehb.bean.DynamicBean;
import cn.fenvomex.manghehb.bean.DynamicTopicBean;
import cn.fenvomex.manghehb.bean.DynamicTopicResultBean;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DynamicService {

    String FOLLOW_FOLLOW = "1";
    String FOLLOW_NOT_FOLLOW = "2";

    /**
     * These are int codes rather than String codes, matching the int mold parameter of favour.
     */
    int FAVOUR_FAVOUR = 1;
    int FAVOUR_NOT_FAVOUR = 2;

    /**
     * String codes "1" to "3", matching the String privacy field of addDynamic.
     */
    String DYNAMIC_AUTHORITY_PUBLIC = "1";
    String DYNAMIC_AUTHORITY_FANS = "2";
    String DYNAMIC_AUTHORITY_PRIVATE = "3";

    String DYNAMIC_FROM_OTHER = "1";
    String DYNAMIC_FROM_SELF = "2";

    //获取动态列表
    @FormUrlEncoded
    @POST("trends/trends_list")
    Observable<XResponse<List<DynamicBean>>> getDynamic(@Field("topic") String topic, @Field("type") String type,@Field("page") int page, @Field("limit") int limit);

    //通过话题获取动态列表
    @FormUrlEncoded
    @POST("trends/trends_list")
    Observable<XResponse<DynamicTopicResultBean>> getDynamicByTopic(@Field("talk") String talk,@Field("topic") String topic, @Field("type") String type,@Field("page") int page, @Field("limit") int limit);

    //获取动态列表
    @FormUrlEncoded
    @POST("index/trendsList")
    Observable<XResponse<List<DynamicBean>>> getDynamicByUserId(@Field("user_id") String userId, @Field("page") int page, @Field("limit") int limit);

    //获取动态话题
    @FormUrlEncoded
    @POST("trends/add_trends")
    Observable<XResponse<List<DynamicTopicBean>>> getDynamicTopic(@Field("type") String type);

    //去发布动态
    @FormUrlEncoded
    @POST("trends/add_trends")
    Observable<XResponse<Object>> addDynamic(@Field("type") String type, @Field("text_describe") String text_describe, @Field("url") String url, @Field("privacy") String privacy,@Field("province") String province, @Field("city") String city, @Field("area") String area, @Field("address") String address);

    //获取关注列表
    @FormUrlEncoded
    @POST("index/followerList")
    Observable<XResponse<List<DynamicBean>>> getFollowDynamicList(@Field("page") int page, @Field("limit") int limit);

    /**
     * mold is an int, the same type as the FAVOUR_ codes, and the liked item is identified only by
     * id.
     */
    @FormUrlEncoded
    @POST("index/giveThumbs")
    Observable<XResponse<Object>> favour(@Field("id") String id, @Field("mold") int mold);

    @FormUrlEncoded
    @POST("index/upShare")
    Observable<XResponse<Object>> shareSuccess(@Field("id") String id);


    /**
     * Sends only trends_id, with no field naming the new shelf state.
     */
    @FormUrlEncoded
    @POST("trends/update_trends_status")
    Observable<XResponse<Object>> upOrDownShelf(@Field("trends_id") String trends_id);

    @FormUrlEncoded
    @POST("trends/trends_detail")
    Observable<XResponse<DongTaiBean>> getDynamicDetail(@Field("trends_id") String trends_id);

    /**
     * The comment list comes back as DongTaiBean items, the same type getDynamicDetail returns for
     * a single post.
     */
    @FormUrlEncoded
    @POST("trends/trends_comment_list")
    Observable<XResponse<List<DongTaiBean>>> getDynamicDetailComment(@Field("trends_id") String trends_id);

    /**
     * Unlike upOrDownShelf, pinning passes an explicit String type along with trends_id.
     */
    @FormUrlEncoded
    @POST("trends/topping")
    Observable<XResponse<Object>> top(@Field("trends_id") String trends_id,@Field("type") String type);


    //删除评论
    @FormUrlEncoded
    @POST("trends/commentDel")
    Observable<XResponse<Object>> deleteComment(@Field("id") String id,@Field("comment_id") String comment_id);
}
