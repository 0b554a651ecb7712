/*
 * Carries a WeChat payment reply, with the signing fields under result plus the order id.
 */
package cn.fenvomex.manghehb.bean.pay;

import com.google.gson.annotations.SerializedName;

public class WeiXinPayResultBean {

    public WeiXinPayBean result;
    public String order_id;

    public static class WeiXinPayBean {

        public String appid;
        /**
         * Gson reads the all-lowercase JSON keys into these camel-case fields.
         */
        @SerializedName("partnerid")
        public String partnerId;
        @SerializedName("prepayid")
        public String prepayId;
        @SerializedName("noncestr")
        public String nonceStr;
        public String sign;
        public String timestamp;
        /**
         * The JSON key is package, which is a Java reserved word, so the field needs a different
         * name.
         */
        @SerializedName("package")
        public String packageString;
    }
}
