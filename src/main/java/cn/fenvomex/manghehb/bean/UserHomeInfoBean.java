/*
 * Holds another user's profile page data from Gson and turns its comma-joined media fields into
 * lists. images and video are raw server strings; getDefaultCoverUrl takes the first image
 * directly, while getImages, getVideos and getMediaDataList split them through CollectionsCompat
 * and tag each entry as image or video.
 */
package cn.fenvomex.manghehb.bean;

import android.text.TextUtils;

import cn.fenvomex.manghehb.ui.media.MediaData;
import cn.fenvomex.manghehb.utls.CollectionsCompat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserHomeInfoBean {

    public int age;

    public String avatar;

    public String name;

    public int sex;

    public String mobile;

    public String area;

    public String id;

    @SerializedName("giveCout")
    public int favourCount;

    public int fansCout;

    public String username;

    public String user_id;

    /**
     * Raw server string of image URLs; getDefaultCoverUrl treats commas as separators.
     */
    public String images;

    public String video;

    public String is_follower;

    public int followerCount;

    /**
     * 过交友条件声明
     */
    @SerializedName("friendship_declaration")
    public String make_friend_notice;

    public String nickname;
    public String create_time;
    public String update_time;
    public int status;
    public String job;
    public String address;
    public String city;
    public String province;

    /**
     * 是否是代言人 1-是
     */
    @SerializedName("spokes_man")
    public String spokesman;

    public String getShowName() {
        if (!TextUtils.isEmpty(nickname)) {
            return nickname;
        } else if (!TextUtils.isEmpty(name)) {
            return name;
        } else {
            return username;
        }
    }

    public String getDefaultCoverUrl() {
        if (images == null) {
            return "";
        } else {
            // Example: "a.jpg,b.jpg" gives "a.jpg", a single URL is returned whole, and a null
            // field gives an empty string.
            if (images.contains(",")) {
                return images.substring(0, images.indexOf(","));
            } else {
                return images;
            }
        }
    }

    public List<String> getImages() {
        return CollectionsCompat.serverUrlArrayToList(images);
    }

    public List<String> getVideos() {
        return CollectionsCompat.serverUrlArrayToList(video);
    }

    public List<MediaData> getMediaDataList() {
        List<String> images = getImages();
        // 1-图片
        List<MediaData> imageList = CollectionsCompat.map(images, s -> new MediaData(1, s));
        List<String> videos = getVideos();
        // 2-视频
        List<MediaData> videoList = CollectionsCompat.map(videos, s -> new MediaData(2, s));
        // Videos are appended after the images, so in the combined list images come first.
        imageList.addAll(videoList);
        return imageList;
    }

    public boolean isFollow() {
        // Only the string "1" means the profile is followed.
        return "1".equals(is_follower);
    }

    public boolean hasSex() {
        // An unset sex of 0 means none was given; isMan checks for 1.
        return sex != 0;
    }

    public boolean isMan() {
        return sex == 1;
    }

    public boolean isSpokesman() {
        return "1".equals(spokesman);
    }

}
