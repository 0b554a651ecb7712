/*
 * Holds a located position with its coordinates and address parts. It is built from a
 * SimpleAddress and stored by CommonSource under POSITION_INFO.
 */
package cn.fenvomex.manghehb.data.local.bean;

import cn.fenvomex.manghehb.utls.location.SimpleAddress;

public class PositionInfoBean {
    public double latitude;
    public double longitude;
    public String province;
    public String city;
    public String area;
    public String address;

    /**
     * Takes its arguments in field order, with the coordinates first.
     */
    public PositionInfoBean(double latitude, double longitude, String province, String city, String area, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
    }

    /**
     * Maps district to area and township to address; no other SimpleAddress field is copied.
     */
    public static PositionInfoBean newInstanceBy(SimpleAddress address) {
        return new PositionInfoBean(address.getLatitude(), address.getLongitude(),
                address.getProvince(), address.getCity(), address.getDistrict(), address.getTownship());
    }

    @Override
    public String toString() {
        return "PositionInfoBean{" +
                "province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", address='" + address + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }
}
