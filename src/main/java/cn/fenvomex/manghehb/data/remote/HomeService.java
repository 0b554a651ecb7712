/*
 * Declares one Retrofit endpoint that posts tips, location and a page number to index/index and
 * returns a list of recommended users.
 */
package cn.fenvomex.manghehb.data.remote;

import cn.fenvomex.manghehb.bean.FriendRecommendBean;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeService {
    //获取首页推荐用户
    @FormUrlEncoded
    @POST("index/index")
    Observable<XResponse<List<FriendRecommendBean>>> requestRecommendPersons(@Field("tips") String tips, @Field("location") String location, @Field("page") int page);
}
