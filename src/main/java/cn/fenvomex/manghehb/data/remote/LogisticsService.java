/*
 * Declares two Retrofit POSTs with no fields. One returns all of the user's receive addresses in a
 * ListBean, and the other returns the default address wrapped in an AddressContainer.
 */
package cn.fenvomex.manghehb.data.remote;

import cn.fenvomex.manghehb.bean.ListBean;
import cn.fenvomex.manghehb.bean.logistics.AddressContainer;
import cn.fenvomex.manghehb.bean.logistics.ReceiveAddressBean;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface LogisticsService {
    //获取自己的所有收货地址
    @POST("address/address_list")
    Observable<XResponse<ListBean<ReceiveAddressBean>>> getReceiveAddresses();

    //获取自己的默认收货地址
    @POST("address/get_default_address")
    Observable<XResponse<AddressContainer<ReceiveAddressBean>>> getDefaultReceiveAddresses();
}
