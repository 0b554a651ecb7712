/*
 * Region tree read from JSON: each province's children are cities and each city's children are
 * areas, with pid, cid and aid mapped to id.
 */
package cn.fenvomex.manghehb.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProvinceBean {

    @SerializedName("pid")
    public String id;
    public String name;

    @SerializedName("fullname")
    public String full_name;

    @SerializedName("children")
    public List<City> cities;


    public static class City {
        @SerializedName("cid")
        public String id;
        public String name;

        @SerializedName("fullname")
        public String full_name;

        /**
         * This cities list holds Area entries, one level below the city.
         */
        @SerializedName("children")
        public List<Area> cities;

    }


    public static class Area {
        @SerializedName("aid")
        public String id;
        public String name;

        @SerializedName("fullname")
        public String full_name;
    }
}
