package com.umeng.umverify.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Umeng one-key login result (a carrier sign-in service that can't be had here):
 * the JSON both listener calls carry, with "code", "msg", "token", "requestId" and
 * "vendorName".
 */
public class UMTokenRet {

    private String code;
    private String msg;
    private String token;
    private String requestId;
    private String vendorName;

    /**
     * Reads a result JSON. Text that is not JSON gives a result whose code is null and whose msg
     * is the text itself.
     */
    public static UMTokenRet fromJson(String json) {
        UMTokenRet ret = new UMTokenRet();
        if (json == null) {
            return ret;
        }
        try {
            JSONObject o = new JSONObject(json);
            ret.code = o.optString("code", null);
            ret.msg = o.optString("msg", null);
            ret.token = o.optString("token", null);
            ret.requestId = o.optString("requestId", null);
            ret.vendorName = o.optString("vendorName", null);
        } catch (JSONException e) {
            ret.msg = json;
        }
        return ret;
    }

    /** This result as JSON (the form the listener calls carry). */
    public String toJsonString() {
        JSONObject o = new JSONObject();
        try {
            o.put("code", code);
            o.put("msg", msg);
            o.put("token", token);
            o.put("requestId", requestId);
            o.put("vendorName", vendorName);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o.toString();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
