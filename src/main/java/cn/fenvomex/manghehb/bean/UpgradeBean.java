/*
 * Holds the app upgrade response read by Gson, with helpers that interpret its string flags and
 * compare the offered version code against the installed one.
 */
package cn.fenvomex.manghehb.bean;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.utls.AppUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpgradeBean implements Serializable {

    @SerializedName("newversion")
    public String version_name;

    public int version_code;

    @SerializedName("oldversion")
    public String old_version_name;

    /**
     * app下载地址
     */
    public String app_download_url;

    /**
     * 是否强制更新，2-强制更新，1-可选更新
     */
    @SerializedName("coerce")
    public String is_forced;

    /**
     * 升级描述
     */
    @SerializedName("content")
    public String upgrade_desc;

    /**
     * 是否提审【1：正常审核，2：提审，非审核期间隐藏部分功能】
     */
    public String status;

    @SerializedName("downloadurl")
    public String web_download_url;

    public boolean isForcedUpgrade() {
        // Only the string "2" means a forced upgrade; "1", null or any other value is treated as
        // optional.
        return "2".equals(is_forced);
    }

    public boolean needUpgrade() {
        // Example: a server version_code of 12 against an installed 11 returns true; equal codes
        // return false.
        int appVersionCode = AppUtils.getAppVersionCode(App.getApp());
        return version_code > appVersionCode;
    }

    public boolean isAdOff() {
        return "2".equals(status);
    }
}
