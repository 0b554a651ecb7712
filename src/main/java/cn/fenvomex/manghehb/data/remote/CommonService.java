/*
 * Declares Retrofit endpoints for shared features: search keyword history, version checks, an
 * upload token, the province list, city partner and merchant applications, agreement text and the
 * industry list. bulletin/company is declared twice. With no fields it reads the last application,
 * and with the form fields it submits one, so the path alone does not tell the two apart. The
 * nested interfaces hold String codes for type fields.
 */
package cn.fenvomex.manghehb.data.remote;

import cn.fenvomex.manghehb.bean.ApplyResultBean;
import cn.fenvomex.manghehb.bean.JobCategoryBean;
import cn.fenvomex.manghehb.bean.ProvinceBean;
import cn.fenvomex.manghehb.bean.SearchBean;
import cn.fenvomex.manghehb.bean.UpgradeBean;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CommonService {
    //添加搜索关键字
    @FormUrlEncoded
    @POST("index/searchKey")
    Observable<XResponse<Object>> addSearchKey(@Field("type") String type, @Field("keywords") String keywords);

    //清除搜索关键字
    @FormUrlEncoded
    @POST("index/searchDel")
    Observable<XResponse<Object>> clearSearchKey(@Field("type") String type);

    // 获取搜索关键字
    @FormUrlEncoded
    @POST("index/searchList")
    Observable<XResponse<List<SearchBean>>> getSearchKeys(@Field("type") String type);

    // 升级检查
    @FormUrlEncoded
    @POST("index/versionCheck")
    Observable<XResponse<UpgradeBean>> checkUpgrade(@Field("type") String type, @Field("version") String version);

    // 获取七牛token
    @POST("common/qiniu_token")
    Observable<XResponse<String>> getQiNiuToken();

    // 获取全部省份
    @POST("address/get_area_list")
    Observable<XResponse<List<ProvinceBean>>> getAllProvince();

    // 获取用户上一次申请成为城市合伙人的时候填写的内容
    @POST("bulletin/company")
    Observable<XResponse<ApplyResultBean>> getApplyCityPartnerStatus();

    // 城市合伙人申请
    @FormUrlEncoded
    @POST("bulletin/company")
    Observable<XResponse<ApplyResultBean>> applyCityPartner(@Field("type") String type, @Field("city") String city
            , @Field("name") String name, @Field("phone") String phone, @Field("make_time") String make_time);

    // 商家入驻申请
    @FormUrlEncoded
    @POST("bulletin/merchant")
    Observable<XResponse<ApplyResultBean>> applyMerchantSettlement(@Field("business") String business, @Field("show_img") String show_img,
                                                                   @Field("product") String product, @Field("trade") String trade, @Field("contacts") String contacts,
                                                                   @Field("phone") String phone, @Field("make_time") String make_time,
                                                                   @Field("license") String license);

    // 获取用户协议（或者其他）
    @FormUrlEncoded
    @POST("common/get_agreement")
    Observable<XResponse<String>> getRule(@Field("type") String type);

    // 获取所有行业
    @POST("friends_blind_box/getIndusty")
    Observable<XResponse<List<JobCategoryBean>>> getJob();

    interface SEARCH_KEY {
        String TYPE_MALL = "1";
        String TYPE_IM = "2";
        String TYPE_MALL_EXCHANGE = "3";
        String TYPE_MALL_BLIND_FRUIT = "4";
    }

    /**
     * String codes "1" and "2" matching the String type parameter of applyCityPartner. Interface
     * members are implicitly public static final, so these act as plain constants.
     */
    interface CityPartnerType {
        String PERSON = "1";
        String ENTERPRISE = "2";
    }
}
