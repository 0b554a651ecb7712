/*
 * Serializable post or comment record read by Gson; it nests its own type both for child comments
 * and for the poster's user info, so one class carries posts, replies and user fields.
 */
package cn.fenvomex.manghehb.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DongTaiBean implements Serializable {
        public String id;              // 动态id
        public String user_id;          // 用户id
        public String comment_count;       // 评论数量
        public String top_id;            // 父级id
        public String content;          // 内容
        public String address;          // 地址
        public String create_time;      // 添加时间
        public List<String> url;         // 图片或视频url
        public String status;           // 评论状态
        public String province;
        public String city;
        public String area;
        public String nickname;
        public String avatar;
        /**
         * Replies nested under this entry, each of the same type.
         */
        public List<DongTaiBean> child_comment_list;
        public boolean isopen;
        /**
         * The f_ prefixed JSON keys fill the send_ fields: avatar, nickname and, further down, the
         * user id.
         */
        @SerializedName("f_avatar")
        public String send_avatar;
        @SerializedName("f_nickname")
        public String send_nickname;
        public String text_describe;
        public String new_create_time;
        @SerializedName("f_id")
        public String send_user_id;
        /**
         * User details nested as another DongTaiBean, read through its nickname, avatar and
         * similar fields.
         */
        public DongTaiBean user_info;
        public boolean is_author;

        public String friendship_declaration;

        public String mobile;
        public String age;

        public List<String> images;

}
