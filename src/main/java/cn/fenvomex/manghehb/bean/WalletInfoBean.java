/*
 * Holds the wallet screen response: a WalletInfo summary read from the userInfo key and the record
 * list from the list key, with all amounts and counts kept as strings.
 */
package cn.fenvomex.manghehb.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletInfoBean {
    @SerializedName("userInfo")
    public WalletInfo walletInfo;
    @SerializedName("list")
    public List<RecordBean> details;

    public static class WalletInfo {
        public String id;
        public String logintime_text;
        public String prevtime_text;
        public String jointime_text;
        public String money;
        public String giftCount;
        public String giftTodayCount;
        public String giftWeekCount;
    }
}
