package cn.fenvomex.manghehb.data.local.bean;

import java.util.List;

/**
 * One province of the assets' province.json, with its cities and each city's areas.
 */
public class OriginalAreaBean {
    private String province;
    private List<City> city;

    public String getProvince() {
        return province;
    }

    public List<City> getCity() {
        return city;
    }

    /**
     * A city and the names of its areas.
     */
    public static class City {
        private String city;
        private List<String> area;

        public String getCity() {
            return city;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
