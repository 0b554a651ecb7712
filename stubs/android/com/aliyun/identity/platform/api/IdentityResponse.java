package com.aliyun.identity.platform.api;

/**
 * Stand-in for the Aliyun identity check result (a real-name face check service that can't be
 * had here): a code, {@link #CODE_SUCCESS} when the check passed, and a message.
 */
public class IdentityResponse {

    /** The check passed. */
    public static final int CODE_SUCCESS = 1000;
    /** The request lacked its certifyId (this stand-in's own code). */
    public static final int CODE_BAD_REQUEST = 1001;

    public int code;
    public String message;

    public IdentityResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "IdentityResponse{code=" + code + ", message=" + message + "}";
    }
}
