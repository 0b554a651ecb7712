/*
 * Shows the second-level categories under one parent category as tabs. initView sets the title and
 * asks GoodsPayPresenter for the children of the "id" extra. The tabs are built only when
 * onCategory delivers them. Each category gets a ClassifyBoxTabFragment whose argument is that
 * category's id. The selected tab is shown with a larger, dark custom TextView that a tab listener
 * swaps in and out.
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
import cn.fenvomex.manghehb.databinding.ActivityClassifyboxBinding;
import cn.fenvomex.manghehb.fragment.home.ClassifyBoxTabFragment;
import cn.fenvomex.manghehb.mvp.GoodsPayPresenter;
import cn.fenvomex.manghehb.mvp.view.GoodsPayView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ClassifyBoxActivity extends BaseStatusBarActivity implements View.OnClickListener, GoodsPayView {
    ActivityClassifyboxBinding binding;
    /**
     * Holds the categories from the latest onCategory call; tab i and fragment i both come from
     * entry i.
     */
    List<GoodsPayBean> tabList = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_classifybox);
        binding.titles.backIv.setOnClickListener(this);
        binding.titles.title.setText(getIntent().getStringExtra("title"));

        // The presenter is kept only as a local; its category result comes back through
        // onCategory.
        GoodsPayPresenter payPresenter = new GoodsPayPresenter(ClassifyBoxActivity.this, this);
        payPresenter.category_two(getIntent().getStringExtra("id"));
    }

    /**
     * Expects a non-empty tabList, because tab 0 is selected unconditionally; onCategory enforces
     * this.
     */
    private void initTabViewPager() {
        for (int i = 0; i < tabList.size(); i++) {
            GoodsPayBean bean = tabList.get(i);
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(bean.name));
            ClassifyBoxTabFragment tabContent = new ClassifyBoxTabFragment();
            fragmentList.add(tabContent);
            //将id传递给fragment并在fragment中接收
            Bundle bundle = new Bundle();
            // Concatenating with "" turns the id into a string whatever its type, since the bundle
            // stores it with putString.
            bundle.putString("id", bean.id + "");
            tabContent.setArguments(bundle);
        }

        TabFragmentAdapter fragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragmentList);
        binding.homeViewpager.setAdapter(fragmentAdapter);
        //将TabLayout和ViewPager进行关联，让两者联动起来
        binding.tabLayout.setupWithViewPager(binding.homeViewpager);
        binding.homeViewpager.setCurrentItem(0);
        binding.tabLayout.getTabAt(0).select();
        //给Tabs设置文字
        for (int a = 0; a < tabList.size(); a++) {
            binding.tabLayout.getTabAt(a).setText(tabList.get(a).name);
        }
        // The first selection happens before the listener exists, so tab 0 gets its custom view
        // here.
        try {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
            //用自定义TextView显示选中Tab的文字
            TextView itemText = new TextView(this);
            itemText.setTextSize(18);
            itemText.setTypeface(Typeface.DEFAULT_BOLD);
            itemText.setGravity(Gravity.CENTER);
            itemText.setTextColor(Color.parseColor("#011E39"));
            itemText.setText(tab.getText());
            tab.setCustomView(itemText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Selection swaps in a bold size-18 TextView, and unselecting clears it back to the
        // default tab view.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView itemText = new TextView(context);
                itemText.setTextSize(18);
                itemText.setTypeface(Typeface.DEFAULT_BOLD);
                itemText.setGravity(Gravity.CENTER);
                itemText.setTextColor(Color.parseColor("#011E39"));
                itemText.setText(tab.getText());
                tab.setCustomView(itemText);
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
        switch (v.getId()) {
            case R.id.backIv:
                finish();
                break;
        }
    }

    @Override
    public void onGoodList(GoodsPayBean bean) {

    }

    @Override
    public void onCategory(GoodsPayBean bean) {
        // Replaces the categories with the response list; an empty list builds no tabs, so the
        // pager stays empty.
        tabList.clear();
        tabList.addAll(bean.list);
        if (tabList.size() > 0)
            initTabViewPager();
    }

    /**
     * Serves the fragments built in initTabViewPager by index; the count follows the shared list.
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
         * With no call to super, pages are never detached, so each category fragment keeps its
         * view for the activity's lifetime.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不销毁页面，保留已创建的fragment
        }
    }
}
