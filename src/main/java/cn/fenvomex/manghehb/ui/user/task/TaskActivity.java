/*
 * Hosts the task area: a titled screen with two tabs over a ViewPager, holding the open task list
 * and the user's received tasks. All view setup is in the initView override, while onCreate only
 * calls super.
 */
package cn.fenvomex.manghehb.ui.user.task;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.base.SimpleFragmentStatePagerAdapter;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.databinding.ActivityTaskAreaBinding;

import com.gyf.barlibrary.ImmersionBar;

public class TaskActivity extends BaseActivity {

    private ActivityTaskAreaBinding binding;

    private void setupStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false, R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0f)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean adOff = Config.adOff;
    }

    @Override
    public void initView() {
        setupStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_area);
        binding.titles.backIv.setOnClickListener(view -> onBackPressed());
        binding.titles.title.setText("任务专区");
        initTabViewPager();
    }

    /**
     * Fragments are added in tab order; the TabLayout is linked to the pager before the adapter is
     * set and takes its tab titles from the adapter, and setPageMargin puts 10 pixels between
     * pages.
     */
    private void initTabViewPager() {
        SimpleFragmentStatePagerAdapter pagerAdapter = new SimpleFragmentStatePagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment("任务专区", new TasksFragment());
        pagerAdapter.addFragment("我的任务", new ReceivedTaskFragment());
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setPageMargin(10);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        boolean adOff = Config.adOff;
    }
}
