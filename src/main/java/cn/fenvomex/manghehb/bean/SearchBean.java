/*
 * Search entry: keywords plus an int type.
 */
package cn.fenvomex.manghehb.bean;

public class SearchBean {

    public String keywords;

    /**
     * 搜索类型
     */
    public int type;

}
