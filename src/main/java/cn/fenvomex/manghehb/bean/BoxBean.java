/*
 * Blind box profile data that nests one order of the same type and a list of friend boxes.
 */
package cn.fenvomex.manghehb.bean;

import java.util.List;

public class BoxBean {
    public String id;
    public String sex;
    public String age;
    public String job;
    public String friendship_declaration;
    public List<String> images;
    public String nickname;
    public String area;
    public String province;
    public String city;
    public String address;
    public String user_id;
    public String video;
    public String avatar;
    public BoxBean order_info;
    public String friends_blind_box_ids;
    public List<BoxBean> friends_blind_box_list;


    /**
     * Returns the first image URL, or an empty string when images is null or empty, so callers
     * need no null check.
     */
    public String getDefaultImage() {
        if (images == null || images.isEmpty()) {
            return "";
        }
        return images.get(0);
    }


}
