/*
 * Shows one blind box, passed in the "bean" intent extra, with its thumbnail, single-draw price
 * and a five-tab pager of its contents. Each tab is an AllBoxTabFragment given the box id and a
 * grade from 1 to 5, matching its position. The single-draw button opens ConfirmExtractActivity
 * for one draw, and the more button passes the whole box to MoreAllBoxActivity. A BoxPresenter is
 * created so that box detail results arrive through onBoxDetail as a BoxDialog. The selected tab
 * is restyled by a listener that swaps custom TextViews.
 */
package cn.fenvomex.manghehb.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.GoodsPayBean;
import cn.fenvomex.manghehb.databinding.ActivityBoxlistBinding;
import cn.fenvomex.manghehb.dialog.BoxDialog;
import cn.fenvomex.manghehb.fragment.home.AllBoxTabFragment;
import cn.fenvomex.manghehb.mvp.BoxPresenter;
import cn.fenvomex.manghehb.mvp.view.BoxView;
import cn.fenvomex.manghehb.utls.DensityUtil;
import cn.fenvomex.manghehb.utls.ImageLoad;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class BoxListActivity extends BaseActivity implements View.OnClickListener, BoxView {
    ActivityBoxlistBinding binding;
    private BoxPresenter presenter;
    List<String> tabList = new ArrayList<>();
    /**
     * Filled in tab order, so a fragment's index equals its tab index and its grade minus one.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Set from the intent in initView; it is used for the header, for every tab's arguments and
     * for both navigation buttons.
     */
    private GoodsPayBean bean;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_boxlist);
        DensityUtil.statusBarHide(this);
        binding.backIv.setOnClickListener(this);
        binding.danchou.setOnClickListener(this);
        binding.moren.setOnClickListener(this);

        presenter = new BoxPresenter(this, this);
        // Read before initTabViewPager, which puts bean.id into each fragment's arguments.
        bean = (GoodsPayBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            ImageLoad.loadImage(context, bean.thumbnail, binding.icon);
            binding.price.setText("单抽价:" + bean.price);
        }
        // The order of these titles fixes the grades: the first title gets "1" and the fifth gets
        // "5".
        tabList.add("传说款");
        tabList.add("史诗级");
        tabList.add("稀有款");
        tabList.add("尊贵款");
        tabList.add("普通款");
        initTabViewPager();

        // One Animation instance drives both views, so they scale in step.
        Animation anim = AnimationUtils.loadAnimation(this,R.anim.anim_scale_repeat);
        binding.danchou.startAnimation(anim);
        binding.icon.startAnimation(anim);
    }


    @Override
    public void onBoxDetail(GoodsPayBean bean) {
        // Shows the detail that BoxPresenter delivers in a dialog.
        new BoxDialog(context, bean).show();
    }

    private void initTabViewPager() {
        // With no titles there would be no tab 0 to select, so setup stops here.
        if (tabList.size() == 0)
            return;
        for (int i = 0; i < tabList.size(); i++) {
            String title = tabList.get(i);
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
            AllBoxTabFragment tabContent = new AllBoxTabFragment();
            fragmentList.add(tabContent);
            //将id传递给fragment并在fragment中接收
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.id);
            // Grade is the 1-based tab position as a string; for example, index 2 gives "3".
            bundle.putString("goods_grade", (i + 1) + "");
            tabContent.setArguments(bundle);
        }

        BoxListActivity.TabFragmentAdapter fragmentAdapter = new BoxListActivity.TabFragmentAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewpager.setAdapter(fragmentAdapter);
        //将TabLayout和ViewPager进行关联，让两者联动起来
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        binding.viewpager.setCurrentItem(0);
        binding.tabLayout.getTabAt(0).select();
        //给Tabs设置文字
        for (int a = 0; a < tabList.size(); a++) {
            binding.tabLayout.getTabAt(a).setText(tabList.get(a));
        }
        // The listener is added after the initial selection and never sees it, so tab 0 is styled
        // here by hand.
        try {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
            //用自定义TextView显示选中Tab的文字
            TextView itemText = new TextView(this);
            itemText.setTextSize(14);
            itemText.setTypeface(Typeface.DEFAULT_BOLD);
            itemText.setGravity(Gravity.CENTER);
            itemText.setTextColor(Color.parseColor("#1FCC72"));
            itemText.setText(tab.getText());
            tab.setCustomView(itemText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Selecting a tab creates a new bold TextView in the accent colour; unselecting removes it
        // so the default tab style returns.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView itemText = new TextView(context);
                itemText.setTextSize(14);
                itemText.setTypeface(Typeface.DEFAULT_BOLD);
                itemText.setGravity(Gravity.CENTER);
                itemText.setTextColor(Color.parseColor("#1FCC72"));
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
            case R.id.danchou:
                if (bean != null) {
                    // Opens the draw confirmation for exactly one draw, passing the box's id, name
                    // and thumbnail as separate string extras.
                    Intent intent = new Intent(context, ConfirmExtractActivity.class);
                    intent.putExtra("box_id", bean.id);
                    intent.putExtra("draw_num", "1");
                    intent.putExtra("name", bean.name);
                    intent.putExtra("thumbnail", bean.thumbnail);
                    intent.putExtra("describe", "一发入魂");
                    context.startActivity(intent);
                }
                break;
            case R.id.moren:
                if (bean != null) {
                    // Hands the whole Serializable box to MoreAllBoxActivity under the same "bean"
                    // key this screen reads.
                    Intent intent = new Intent(context, MoreAllBoxActivity.class);
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onBoxList(List<GoodsPayBean> list) {

    }

    /**
     * Returns the prebuilt fragments by position; the page count is the size of the shared list.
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
         * Because super is not called, fragments are never detached, so all five tab views stay in
         * memory once they have been created.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不销毁页面，保留已创建的fragment
        }
    }

}
