/*
 * Job category whose JSON children array fills the jobs list of id and name pairs.
 */
package cn.fenvomex.manghehb.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JobCategoryBean {

    public String cid;
    public String name;

    @SerializedName("children")
    public List<JobBean> jobs;

    public static class JobBean {
        public String aid;
        public String name;
    }

}
