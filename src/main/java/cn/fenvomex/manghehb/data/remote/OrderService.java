package cn.fenvomex.manghehb.data.remote;

import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit interface for editing orders. The receiver's name, address and phone go as three
 * separate form fields. The reply payload is declared as Object, so callers get no typed data
 * back.
 */
public interface OrderService {

    /**
     * 修改收货地址
     *
     * @param order_id 订单 id
     * @param name     收货人 name
     * @param address  收货地址
     * @param phone    联系电话
     * @return
     */
    @FormUrlEncoded
    @POST("order/upOrderAddress")
    Observable<XResponse<Object>> modifyOrderReceiveAddress(@Field("order_id") String order_id,
                                                            @Field("name") String name,
                                                            @Field("address") String address,
                                                            @Field("phone") String phone);

}
