/*
 * Defines what a chat notice banner exposes: its outer layout, two text lines, a click-listener
 * setter and a visibility switch.
 */
package com.module.im.noticelayout;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public interface INoticeLayout {

    // 返回外层的布局
    RelativeLayout getParentLayout();
    // 返回公告第一行
    TextView getContent();
    // 返回公告第二行
    TextView getContentExtra();

    /**
     * 设置公告点击事件
     */
    void setOnNoticeClickListener(View.OnClickListener listener);
    void alwaysShow(boolean show);
}
