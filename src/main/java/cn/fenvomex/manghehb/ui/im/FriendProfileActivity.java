/*
 * Opens the complaint page with the argument 1 as soon as it is created, then finishes itself so
 * only the complaint page remains.
 */
package cn.fenvomex.manghehb.ui.im;

import android.app.Activity;
import android.os.Bundle;

import cn.fenvomex.manghehb.ui.common.complaint.ComplaintActivity;

/**
 * 直接跳转到投诉页面并关闭自身
 */
public class FriendProfileActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ComplaintActivity.openActivity(FriendProfileActivity.this, 1);
        finish();
    }
}
