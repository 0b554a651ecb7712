/*
 * Topic page result: the read JSON key fills the topic counts and list fills the posts.
 */
package cn.fenvomex.manghehb.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DynamicTopicResultBean {

    /**
     * 话题信息
     */
    @SerializedName("read")
    public TopicInfo topicInfo;

    /**
     * 动态列表
     */
    @SerializedName("list")
    public List<DynamicBean> dynamics;

    /**
     * Counts the posts returned, or 0 when the list is null.
     */
    public int getDynamicCount() {
        return dynamics == null ? 0 : dynamics.size();
    }

    public static class TopicInfo {

        @SerializedName("readNumCount")
        public String browseCount;

        @SerializedName("trendsCount")
        public String joinUserCount;

    }

}
