package cn.fenvomex.manghehb.bean;

/**
 * 首页推荐用户, one entry of index/index.
 */
public class FriendRecommendBean {
    private String user_id;
    private String nickname;
    private String avatar;
    private String age;
    private String job;
    private String city;
    private String area;
    /**
     * Comma-separated image URLs; the first is the cover
     */
    private String images;
    /**
     * 距离, in km
     */
    public String distance;

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAge() {
        return age;
    }

    public String getJob() {
        return job;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    /**
     * The first of the comma-separated images, so "a.jpg,b.jpg" gives "a.jpg". Null gives "".
     */
    public String getDefaultCoverUrl() {
        if (images == null) {
            return "";
        }
        if (images.contains(",")) {
            return images.substring(0, images.indexOf(","));
        }
        return images;
    }
}
