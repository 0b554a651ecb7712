/*
 * Serializable feed post read by Gson, with JSON keys mapped to differently named fields; helpers
 * turn its text and int flags into booleans and keep the top flag in its text code form.
 */
package cn.fenvomex.manghehb.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 动态
 */
public class DynamicBean implements Serializable {

    /**
     * Text codes stored in is_top: 1 for pinned, 2 for not pinned.
     */
    public static final String TOP_TOP = "1";
    public static final String TOP_NO_TOP = "2";

    public String id;
    @SerializedName("user_id")
    public String publish_user_id;
    @SerializedName("user_info")
    public PublishUser publish_user_info;
    public String address;
    public String create_time;
    public String status;
    @SerializedName("is_topping")
    public String is_top;
    public String is_follower;
    @SerializedName("text_describe")
    public String content;
    @SerializedName("url")
    public List<String> image_urls;
    @SerializedName("is_give")
    public int is_favour;
    @SerializedName("share")
    public int share_count;
    @SerializedName("trendsCommentCount")
    public int comment_count;
    @SerializedName("giveCount")
    public int favour_count;

    public String getCreateTimeDesc() {
        return create_time;
    }

    /**
     * Only the text "1" counts as following; null or any other value gives false.
     */
    public boolean isFollower() {
        return "1".equals(is_follower);
    }

    public boolean isFavour() {
        return 1 == is_favour;
    }

    public String getDefaultDynamicImage() {
        if (image_urls == null || image_urls.isEmpty()) {
            return "";
        }
        return image_urls.get(0);
    }

    public boolean isTop() {
        return TOP_TOP.equals(is_top);
    }

    /**
     * Writes the same text codes that isTop reads, so setTop(true) followed by isTop() gives true.
     */
    public void setTop(boolean top) {
        is_top = top ? TOP_TOP : TOP_NO_TOP;
    }

    public static class PublishUser implements Serializable {
        public int id;
        public String avatar;
        public String nickname;
    }

}
