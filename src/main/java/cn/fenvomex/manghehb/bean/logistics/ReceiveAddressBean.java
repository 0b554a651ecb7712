/*
 * One delivery address as read by Gson, with a helper that decodes its default flag.
 */
package cn.fenvomex.manghehb.bean.logistics;

import java.io.Serializable;
import java.util.List;

public class ReceiveAddressBean implements Serializable {

    public String id;
    public String name;
    public String tel;
    public String province;
    public String city;
    public String area;
    public String address;

    /**
     * 2-默认地址，1-不是默认的地址
     */
    public int status;

    public boolean isDefaultReceiveAddress() {
        // Only 2 marks the default; 1, or 0 when the field is absent, returns false.
        return status == 2;
    }

    //当获取默认地址详情时
    public List<ReceiveAddressBean> list;

}
