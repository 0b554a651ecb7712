package cn.fenvomex.manghehb.mvp.view;

import cn.fenvomex.manghehb.bean.logistics.ReceiveAddressBean;

/**
 * Screen side of AddressPresenter. Save, delete and set-default all end in onSucceed.
 */
public interface AddressView {

    /**
     * 地址列表, the container whose list holds the addresses.
     */
    void addressList(ReceiveAddressBean addressBean);

    /**
     * 新增/编辑、删除或设置默认地址成功
     */
    void onSucceed();

    /**
     * 删除收货地址. AddressPresenter reports deletions through onSucceed and never calls this.
     */
    void onDelete();
}
