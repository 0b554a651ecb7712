/*
 * Shows a single-page tab pager holding one box-list fragment, plus the price of a box passed in
 * the Intent. Tapping pay asks `BoxPresenter` for that box's details, and the response opens a
 * `BoxDialog`. Tab titles and fragments are built from two parallel lists, and the selected tab is
 * styled by swapping in a custom green bold `TextView`.
 */
package cn.fenvomex.manghehb.ui.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.bean.GoodsPayBean;
import cn.fenvomex.manghehb.databinding.ActivityAllboxBinding;
import cn.fenvomex.manghehb.dialog.BoxDialog;
import cn.fenvomex.manghehb.fragment.home.MoreAllBoxTabFragment;
import cn.fenvomex.manghehb.mvp.BoxPresenter;
import cn.fenvomex.manghehb.mvp.view.BoxView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MoreAllBoxActivity extends BaseStatusBarActivity implements View.OnClickListener, BoxView {

    ActivityAllboxBinding binding;
    private BoxPresenter          presenter;

    /**
     * Parallel lists: the title at index i belongs to the fragment at index i.
     */
    List<String>                  tabList      = new ArrayList<>();
    List<Fragment>                fragmentList = new ArrayList<>();

    /**
     * Paging values read only by `initParams` when it builds the list query map.
     */
    private int    page  = 1;
    private int    limit = 20;
    /**
     * Box passed by the caller; when it is null, no price is shown and the pay button does
     * nothing.
     */
    private GoodsPayBean bean;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_allbox);
        binding.titles.backIv.setOnClickListener(this);
        binding.payTv.setOnClickListener(this);
        binding.titles.title.setText("全部盲盒");

        bean = (GoodsPayBean) getIntent().getSerializableExtra("bean");
        if (bean != null){
            binding.price.setText(bean.price);
        }
        presenter = new BoxPresenter(this, this);

        // A single empty title means exactly one tab and one fragment are created.
        tabList.add("");
        initTabViewPager();
    }

    // 盲盒列表查询参数
    private HashMap initParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", limit);
        map.put("type", 2);
        return map;
    }

    private void initTabViewPager() {
        for (int i = 0; i < tabList.size(); i++) { // 分类tab
            String classRankTab = tabList.get(i);
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(classRankTab));

            MoreAllBoxTabFragment moreAllBoxTabFragment = new MoreAllBoxTabFragment();
            fragmentList.add(moreAllBoxTabFragment);
            Bundle bundle = new Bundle();
            // Each fragment receives goods_grade "1" as its argument.
            bundle.putString("goods_grade", "1");
            moreAllBoxTabFragment.setArguments(bundle);
        }

        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), fragmentList);
        binding.homeViewpager.setAdapter(adapter);

        // `setupWithViewPager` rebuilds the tabs from the adapter's page titles. This adapter
        // supplies none, so the loop below puts the titles back.
        binding.tabLayout.setupWithViewPager(binding.homeViewpager);
        binding.homeViewpager.setCurrentItem(0);
        binding.tabLayout.getTabAt(0).select();

        //设置文字
        for (int i = 0; i < tabList.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            tab.setText(tabList.get(i));
        }
        // The selection listener is added after tab 0 is already selected, so the first tab is
        // styled by hand here.
        try {
            //默认选中
            TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
            TextView textView = new TextView(this);
            textView.setTextSize(14);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#1FCC72"));
            textView.setText(tab.getText());
            tab.setCustomView(textView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The selected tab gets the green bold custom view, and clearing the view on unselect
        // restores the default tab look.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = new TextView(context);
                textView.setTextSize(14);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.parseColor("#1FCC72"));
                textView.setText(tab.getText());
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.payTv:
                if (bean != null){
                    // The detail arrives asynchronously in `onBoxDetail`.
                    presenter.box_detail(bean.id);
                }
                break;
            case R.id.backIv:
                finish();
                break;
        }
    }

    /**
     * Keeps the caller's list by reference, so its order and size define the pages.
     */
    public class TabFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;

        public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        /**
         * Left empty so fragments are not detached when they move out of the offscreen range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }

    @Override
    public void onBoxList(List<GoodsPayBean> goodsPayBeans) {

    }

    @Override
    public void onBoxDetail(GoodsPayBean bean) {
        // The dialog is built from the detail bean the presenter returned, not the bean from the
        // Intent.
        BoxDialog boxDialog = new BoxDialog(context, bean);
        boxDialog.show();
    }
}
