/*
 * Shows a gift-record screen as two tabs, received gifts first and sent gifts second, each backed
 * by a GiftRecordFragment. onCreate inflates the bound layout and then configures the status bar,
 * the header and the pager, in that order. The two type codes declared here are passed to each
 * fragment and later checked by the fragment and its adapter to pick the data source and the
 * wording.
 */
package cn.fenvomex.manghehb.ui.user.gift.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.base.SimpleFragmentStatePagerAdapter;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.databinding.UserGiftrecordHomeActivityBinding;

import com.gyf.barlibrary.ImmersionBar;

public class GiftRecordActivity extends BaseActivity {


    /**
     * Type codes are compared as strings with equals, so any value other than TYPE_RECEIVED_GIFT
     * is treated as "sent" by the fragment and the adapter.
     */
    public static final String TYPE_SEND_GIFT = "2";
    public static final String TYPE_RECEIVED_GIFT = "1";


    private UserGiftrecordHomeActivityBinding mBinding;


    public static void openActivity(Context context) {
        Intent intent = new Intent(context, GiftRecordActivity.class);
        context.startActivity(intent);
    }

    private void setupStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false,R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true,0f)
                .init();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupHeader and setupViewPager run, because both read
        // views from it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.user_giftrecord_home_activity);
        setupStatusBar();
        setupHeader();
        setupViewPager();
    }

    private void setupHeader() {
        mBinding.header.title.setText("礼物展馆");
        mBinding.header.backIv.setOnClickListener(view -> onBackPressed());
    }

    private void setupViewPager() {
        // Tab order follows the order of addFragment calls: index 0 is received gifts and index 1
        // is sent gifts.
        SimpleFragmentStatePagerAdapter adapter = new SimpleFragmentStatePagerAdapter(getSupportFragmentManager());
        adapter.addFragment("礼物收入", GiftRecordFragment.newInstance(TYPE_RECEIVED_GIFT));
        adapter.addFragment("礼物送出", GiftRecordFragment.newInstance(TYPE_SEND_GIFT));
        mBinding.viewPager.setAdapter(adapter);
        // Tab titles come from the titles given to addFragment, so the adapter has to be set on
        // the pager before the tabs are linked.
        mBinding.tabs.setupWithViewPager(mBinding.viewPager);

    }
}
