/*
 * Holds one located address as plain fields filled through setters, with nearby points of interest
 * kept as a nested list.
 */
package cn.fenvomex.manghehb.utls.location;

import java.util.List;

/**
 * Geocoder-neutral result of a reverse geocode or a picked POI. Coordinates are in degrees; pois
 * holds the nearby points, with the picked one first.
 */
public class SimpleAddress {
    /**
     * Latitude and longitude stay 0.0 until set, so an unset position reads as 0,0 rather than as
     * missing.
     */
    private double latitude;
    private double longitude;
    private String country;
    private String province;
    private String city;
    /**
     * 区/县
     */
    private String district;
    /**
     * 乡镇/街道
     */
    private String township;
    private String street;
    private String streetNumber;
    /**
     * 兴趣点
     */
    private List<Poi> pois;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getTownship() {
        return township;
    }

    public void setTownship(String township) {
        this.township = township;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show in this
     * object; null until setPois is called.
     */
    public List<Poi> getPois() {
        return pois;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list also
     * show here.
     */
    public void setPois(List<Poi> pois) {
        this.pois = pois;
    }

    /**
     * 兴趣点: name, type description, address text and distance in metres from the located point.
     */
    public static class Poi {
        /**
         * Every Poi field starts null, or 0 for distance, until its setter runs.
         */
        private String name;
        private String type;
        private String address;
        private int distance;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }
    }
}
