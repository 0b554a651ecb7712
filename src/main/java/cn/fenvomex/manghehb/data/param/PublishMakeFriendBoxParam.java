/*
 * Collects the fields of a make-friend box publish request. Gson uses the SerializedName values,
 * so sex is sent as gender, personHeight as stature and personWeight as weight.
 */
package cn.fenvomex.manghehb.data.param;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PublishMakeFriendBoxParam implements Serializable {
    public String nickname;
    public String mobile;
    @SerializedName("gender")
    public int sex;
    public String birthday;
    public String job;
    @SerializedName("stature")
    public String personHeight;
    @SerializedName("weight")
    public String personWeight;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("video")
    public String videoUrls;
    @SerializedName("images")
    public String imageUrls;
    public String province;
    public String city;
    public String area;
    public String address;

    /**
     * True when any one of the four location fields is non-empty; null and empty strings both
     * count as absent.
     */
    public boolean hasLocation() {
        return !TextUtils.isEmpty(province)
                || !TextUtils.isEmpty(city)
                || !TextUtils.isEmpty(area)
                || !TextUtils.isEmpty(address);
    }

}
