/*
 * Holds a code and an openid, set only by the constructor and exposed only through getters.
 */
package cn.fenvomex.manghehb.event;

/**
 * 微信事件
 */
public class WXEvent {
    private String code;
    private String openid;

    public WXEvent(String code, String openid) {
        this.code = code;
        this.openid = openid;
    }

    public String getCode() {
        return code;
    }

    public String getOpenid() {
        return openid;
    }
}
