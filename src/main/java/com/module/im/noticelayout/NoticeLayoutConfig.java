/*
 * Holds an optional custom ViewGroup for the notice banner; it stays null until
 * setCustomNoticeLayout is called.
 */
package com.module.im.noticelayout;

import android.view.ViewGroup;

public class NoticeLayoutConfig {
    // 自定义的公告Layout
    private ViewGroup mCustomNoticeLayout = null;

    public ViewGroup getCustomNoticeLayout() {
        return mCustomNoticeLayout;
    }

    public void setCustomNoticeLayout(ViewGroup customNoticeLayout) {
        mCustomNoticeLayout = customNoticeLayout;
    }
}
