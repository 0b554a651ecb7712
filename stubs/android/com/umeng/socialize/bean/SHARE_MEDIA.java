package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng share platform list (Umeng share is not served, and no share app exists
 * here): the platforms the app shares to.
 */
public enum SHARE_MEDIA {
    /** WeChat chat. */
    WEIXIN,
    /** WeChat moments. */
    WEIXIN_CIRCLE,
    /** The system share sheet; the app uses it as "no platform". */
    MORE
}
