/*
 * Carries province, city and area names as three parallel nested lists indexed by position. The
 * constructor and getters keep and return the same list objects without copying.
 */
package cn.fenvomex.manghehb.data.local.bean;

import java.util.List;

public class AreaData {
    private List<String> provinces;
    private List<List<String>> cities;
    private List<List<List<String>>> areas;

    public AreaData(List<String> provinces, List<List<String>> cities, List<List<List<String>>> areas) {
        this.provinces = provinces;
        this.cities = cities;
        this.areas = areas;
    }

    public List<String> getProvinces() {
        return provinces;
    }

    public List<List<String>> getCities() {
        return cities;
    }

    public List<List<List<String>>> getAreas() {
        return areas;
    }
}
