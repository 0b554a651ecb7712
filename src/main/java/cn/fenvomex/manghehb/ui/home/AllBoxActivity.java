/*
 * Shows one blind-box pager page for the box passed in the "bean" intent extra, along with that
 * box's price. initView reads the box, creates a BoxPresenter and builds the tab/pager pair. The
 * single AllBoxTabFragment receives the box id and grade "1" as arguments. Pressing pay asks the
 * presenter for the box detail, and the result comes back through onBoxDetail, which opens a
 * BoxDialog. The selected tab is drawn with a custom bold TextView that is swapped in and out by a
 * tab listener.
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
import cn.fenvomex.manghehb.fragment.home.AllBoxTabFragment;
import cn.fenvomex.manghehb.mvp.BoxPresenter;
import cn.fenvomex.manghehb.mvp.view.BoxView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Deprecated
public class AllBoxActivity extends BaseStatusBarActivity implements View.OnClickListener, BoxView {
    ActivityAllboxBinding binding;
    private BoxPresenter presenter;
    List<String> tabList = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * page and limit are only read by initParams, so changing them changes the request map it
     * builds.
     */
    private int page = 1, limit = 20;
    /**
     * Set once in initView from the intent; its id is copied into the tab fragment's arguments and
     * sent with the detail request.
     */
    private GoodsPayBean bean;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_allbox);
        binding.titles.backIv.setOnClickListener(this);
        binding.payTv.setOnClickListener(this);
        binding.titles.title.setText("全部盲盒");
        // The box must be read before initTabViewPager runs, because every fragment's arguments
        // take bean.id.
        bean = (GoodsPayBean) getIntent().getSerializableExtra("bean");
        if (bean != null)
            binding.price.setText(bean.price);

        presenter = new BoxPresenter(this, this);
        // A single empty title yields exactly one tab and one fragment, and that tab shows no
        // text.
        tabList.add("");
        initTabViewPager();
    }

    /**
     * Builds a raw request map from the paging fields plus a fixed type; with the defaults it
     * holds page=1, limit=20, type=2.
     */
    private HashMap initParams() {
        HashMap map = new HashMap();
        map.put("page", page);
        map.put("limit", limit);
        map.put("type", 2);
        return map;
    }

    private void initTabViewPager() {
        for (int i = 0; i < tabList.size(); i++) {
            String title = tabList.get(i);
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
            AllBoxTabFragment tabContent = new AllBoxTabFragment();
            fragmentList.add(tabContent);
            //将id传递给fragment并在fragment中接收
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.id);
            // Grade is fixed at "1" because there is only one tab here.
            bundle.putString("goods_grade", "1");
            tabContent.setArguments(bundle);
        }

        // The adapter keeps the same list object, so page count and content follow fragmentList.
        AllBoxActivity.TabFragmentAdapter fragmentAdapter = new AllBoxActivity.TabFragmentAdapter(getSupportFragmentManager(), fragmentList);
        binding.homeViewpager.setAdapter(fragmentAdapter);
        //将TabLayout和ViewPager进行关联，让两者联动起来
        binding.tabLayout.setupWithViewPager(binding.homeViewpager);
        // Page 0 and tab 0 are selected explicitly so the pager and the tab strip start on the
        // same index.
        binding.homeViewpager.setCurrentItem(0);
        binding.tabLayout.getTabAt(0).select();
        //给Tabs设置文字
        for (int a = 0; a < tabList.size(); a++) {
            binding.tabLayout.getTabAt(a).setText(tabList.get(a));
        }
        // The listener is attached only further down, so it never fires for this first selection;
        // the first tab is styled by hand here instead.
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
        // Each selection builds a fresh bold TextView in the accent colour, and unselecting drops
        // the custom view so the tab falls back to the TabLayout's default look.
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
    public void onBoxList(List<GoodsPayBean> list) {

    }

    @Override
    public void onBoxDetail(GoodsPayBean bean) {
        // Receives the detail that BoxPresenter fetched after a pay click and shows it in a
        // dialog.
        new BoxDialog(context, bean).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.payTv:
                // The request is skipped without a box; any response is delivered to onBoxDetail.
                if (bean != null)
                    presenter.box_detail(bean.id);
                break;
        }
    }




    /**
     * Pages are the prebuilt fragments in the given list, so getItem never creates a new instance.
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
         * Because super is not called, FragmentPagerAdapter never detaches the fragment, and its
         * view stays alive even after the user swipes far away from it.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不销毁页面，保留已创建的fragment
        }
    }

}
