/*
 * Profile for publishing a friend blind box, read from JSON in which images and videos are each
 * one comma-joined string. Getters split those strings into lists and merge them into MediaData
 * items, images first and videos after; the height and weight getters turn null into an empty
 * string.
 */
package cn.fenvomex.manghehb.bean;

import android.text.TextUtils;

import cn.fenvomex.manghehb.ui.media.MediaData;
import cn.fenvomex.manghehb.utls.CollectionsCompat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 交友盲盒 发布信息
 */
public class PublishMakeFriendBoxBean implements Serializable {
    /**
     * Wraps the profile under a userInfo field.
     */
    public static class Container {
        public PublishMakeFriendBoxBean userInfo;
    }

    public String mobile;
    @SerializedName("gender")
    public int sex;               // 性别
    public String birthday;
    public String province;
    public String nickname;       // 昵称
    public String area;
    public String city;           // 居住地
    public String address;        // 地址
    public String job;            // 工作

    /**
     * 用户照片
     * 多张照片时 采用 , 分割
     */
    @SerializedName("images")
    public String imageUrls;

    /**
     * 用户视频
     * 多条视频时 采用 , 分割
     */
    @SerializedName("video")
    public String videoUrls;

    /**
     * 用户头像
     */
    @SerializedName("avatar")
    public String avatar;

    /**
     * 身高
     */
    @SerializedName("stature")
    public String personHeight;

    /**
     * 体重
     */
    @SerializedName("weight")
    public String personWeight;


    /**
     * True when any one of avatar, nickname or job is non-empty.
     */
    public boolean hasUserInfo() {
        return !TextUtils.isEmpty(avatar)
                || !TextUtils.isEmpty(nickname)
                || !TextUtils.isEmpty(job);
    }


    public String getPersonHeight() {
        return TextUtils.isEmpty(personHeight) ? "" : personHeight;
    }

    public String getPersonWeight() {
        return TextUtils.isEmpty(personWeight) ? "" : personWeight;
    }

    /**
     * Splits imageUrls on commas, e.g. "a.jpg,b.jpg" gives [a.jpg, b.jpg]; split drops trailing
     * empty parts, so "a.jpg," gives just [a.jpg], while "a,,b" keeps an empty middle entry.
     */
    public List<String> getImages() {
        if (imageUrls == null || TextUtils.isEmpty(imageUrls)) {
            return new ArrayList<>();
        }
        List<String> images = new ArrayList<>();
        // Text without a comma is added whole, without calling split.
        if (!imageUrls.contains(",")) {
            images.add(imageUrls);
            return images;
        }
        Collections.addAll(images, imageUrls.split(","));
        return images;
    }

    /**
     * Uses the same splitting rules as getImages, applied to videoUrls.
     */
    public List<String> getVideos() {
        if (videoUrls == null || TextUtils.isEmpty(videoUrls)) {
            return new ArrayList<>();
        }
        List<String> videos = new ArrayList<>();
        if (!videoUrls.contains(",")) {
            videos.add(videoUrls);
            return videos;
        }
        Collections.addAll(videos, videoUrls.split(","));
        return videos;
    }

    /**
     * 图片(类型 1) 在前，视频(类型 2) 在后
     */
    public List<MediaData> getMediaDataList() {
        // With images "a,b" and video "v", the result holds a, b, v in that order.
        List<MediaData> mediaDatas = CollectionsCompat.map(getImages(), url -> new MediaData(1, url));
        mediaDatas.addAll(CollectionsCompat.map(getVideos(), url -> new MediaData(2, url)));
        return mediaDatas;
    }

}
