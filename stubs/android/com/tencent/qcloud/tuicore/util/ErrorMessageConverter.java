package com.tencent.qcloud.tuicore.util;

/**
 * Stand-in for the Tencent TUIKit error text helper (TUIKit is not served by any registry): turns
 * an IM error code into a readable message for logs and toasts. The codes are the IM SDK's own
 * values (its {@code BaseConstants}), written out here since the IM SDK is not in the build.
 */
public final class ErrorMessageConverter {

    private static final int ERR_SUCC = 0;
    private static final int ERR_REQUEST_TIMEOUT = 6012;
    private static final int ERR_SDK_NOT_INITIALIZED = 6013;
    private static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    private static final int ERR_INVALID_PARAMETERS = 6017;
    private static final int ERR_USER_SIG_EXPIRED = 6206;
    private static final int ERR_LOGIN_KICKED_OFF_BY_OTHER = 6208;
    private static final int ERR_SDK_NET_FREQ_LIMIT = 9506;
    private static final int ERR_SDK_NET_DISCONNECT = 9508;
    private static final int ERR_SDK_NET_CONN_TIMEOUT = 9510;
    private static final int ERR_SDK_NET_NET_UNREACH = 9512;
    private static final int ERR_SDK_NET_WAIT_SEND_TIMEOUT = 9519;
    private static final int ERR_SDK_NET_WAIT_ACK_TIMEOUT = 9520;
    private static final int ERR_SDK_NET_WAIT_SEND_TIMEOUT_NO_NETWORK = 9523;
    private static final int ERR_SDK_NET_WAIT_ACK_TIMEOUT_NO_NETWORK = 9524;
    private static final int ERR_SVR_COMM_REST_FREQ_LIMIT = 60007;
    private static final int ERR_SVR_ACCOUNT_INVALID_USERSIG = 70052;

    private ErrorMessageConverter() {
    }

    /**
     * Returns a readable text for an IM error code. Codes this helper knows get a fixed text with
     * the given description appended; unknown codes give the description as is.
     *
     * @param code IM error code
     * @param desc the description that came with the code, may be null
     * @return the message to show
     */
    public static String convertIMError(int code, String desc) {
        String known = knownText(code);
        String descText = desc == null ? "" : desc;
        if (known == null) {
            return descText;
        }
        return descText.isEmpty() ? known : known + " (" + descText + ")";
    }

    private static String knownText(int code) {
        switch (code) {
            case ERR_SUCC:
                return "成功";
            case ERR_INVALID_PARAMETERS:
                return "参数无效";
            case ERR_SDK_NOT_INITIALIZED:
                return "IM SDK 未初始化";
            case ERR_SDK_NOT_LOGGED_IN:
                return "IM 未登录";
            case ERR_USER_SIG_EXPIRED:
            case ERR_SVR_ACCOUNT_INVALID_USERSIG:
                return "登录签名已过期，请重新登录";
            case ERR_LOGIN_KICKED_OFF_BY_OTHER:
                return "账号已在其他设备登录";
            case ERR_REQUEST_TIMEOUT:
            case ERR_SDK_NET_CONN_TIMEOUT:
            case ERR_SDK_NET_WAIT_ACK_TIMEOUT:
            case ERR_SDK_NET_WAIT_SEND_TIMEOUT:
                return "请求超时";
            case ERR_SDK_NET_DISCONNECT:
            case ERR_SDK_NET_NET_UNREACH:
            case ERR_SDK_NET_WAIT_SEND_TIMEOUT_NO_NETWORK:
            case ERR_SDK_NET_WAIT_ACK_TIMEOUT_NO_NETWORK:
                return "网络不可用";
            case ERR_SDK_NET_FREQ_LIMIT:
            case ERR_SVR_COMM_REST_FREQ_LIMIT:
                return "请求过于频繁";
            default:
                return null;
        }
    }
}
