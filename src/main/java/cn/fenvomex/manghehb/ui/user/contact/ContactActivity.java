/*
 * Hosts the user's fans, following and collections lists as three swipeable tabs. It opens on the
 * tab index passed to startActivity. A state pager adapter holds the three search-enabled list
 * fragments, and the tab strip follows the pager through setupWithViewPager.
 */
package cn.fenvomex.manghehb.ui.user.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.base.SimpleFragmentStatePagerAdapter;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.databinding.UserContactActivityBinding;
import cn.fenvomex.manghehb.ui.user.contact.collect.CollectListSearchFragment;
import cn.fenvomex.manghehb.ui.user.contact.fans.FansListSearchFragment;
import cn.fenvomex.manghehb.ui.user.contact.follow.FollowListSearchFragment;

import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;

public class ContactActivity extends BaseActivity {

    /**
     * PARAM_INDEX        tab index
     **/
    public static void startActivity(Context context, int index) {
        Intent intent = new Intent(context, ContactActivity.class);
        intent.putExtra("PARAM_INDEX", index);
        context.startActivity(intent);
    }

    private int mTabIndex;
    private UserContactActivityBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true, R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true,  0.0f)
                .init();
        // Defaults to the first tab when no index is supplied. Indexes follow the order in which
        // fragments are added below: 0 fans, 1 following, 2 collections.
        mTabIndex = getIntent().getIntExtra("PARAM_INDEX", 0);
        mBinding = DataBindingUtil.setContentView(this, R.layout.user_contact_activity);
        mBinding.btnBack.setOnClickListener(v -> finish());
        SimpleFragmentStatePagerAdapter adapter = new SimpleFragmentStatePagerAdapter(getSupportFragmentManager());
        adapter.addFragment("粉丝", new FansListSearchFragment());
        adapter.addFragment("关注", new FollowListSearchFragment());
        adapter.addFragment("收藏", new CollectListSearchFragment());
        mBinding.viewPager.setAdapter(adapter);
        // Setting the offscreen limit to the page count keeps all three fragments alive, so
        // switching tabs does not recreate their lists.
        mBinding.viewPager.setOffscreenPageLimit(adapter.getCount());
        mBinding.tabs.setupWithViewPager(mBinding.viewPager);
        mBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the position of whichever tab the user picks.
                mBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Runs after setAdapter so the index refers to the pages added above.
        mBinding.viewPager.setCurrentItem(mTabIndex);
    }
}
