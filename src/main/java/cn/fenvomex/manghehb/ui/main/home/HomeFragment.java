/*
 * Builds the home screen: shortcut buttons that open other screens, the exchange time window text,
 * and a tab strip of user recommendation pages. The fragment requests the category list from
 * HomeViewModel. When the list arrives, it creates one FriendRecommendPageFragment per category,
 * binds the pages to the pager and tabs, and gives each tab a text view whose size marks the
 * selected tab. The two overrides at the end hand the blurred and scrolling view ids to
 * BaseBlurFragment.
 */
package cn.fenvomex.manghehb.ui.main.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Range;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.base.SimpleFragmentPagerAdapter;
import cn.fenvomex.manghehb.base.BaseBlurFragment;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.databinding.MainHomeFragmentBinding;
import cn.fenvomex.manghehb.ui.PosterActivity;
import cn.fenvomex.manghehb.ui.box.makefriend.home.MakeFriendHomeActivity;
import cn.fenvomex.manghehb.ui.box.makefriend.publish.EditUserInfoAndPublishFirstStepActivity;
import cn.fenvomex.manghehb.ui.mallblindfruit.home.BlindFruitMallHomeActivity;
import cn.fenvomex.manghehb.ui.mallboxexchange.home.ExchangeHomeActivity;
import cn.fenvomex.manghehb.ui.mallcommon.citypartner.CityPartnerActivity;
import cn.fenvomex.manghehb.ui.mallcommon.search.SearchActivity;
import cn.fenvomex.manghehb.ui.user.sign.SignActivity;
import cn.fenvomex.manghehb.ui.user.task.TaskActivity;
import cn.fenvomex.manghehb.utls.DateUtils;
import cn.fenvomex.manghehb.utls.ToastUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Date;

public class HomeFragment extends BaseBlurFragment {

    private MainHomeFragmentBinding mBinding;
    private HomeViewModel mViewModel;

    @Nullable
    @Override
    public View _onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Creates the binding and view model that onViewCreated and setupFriendRecommend use
        // later.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.main_home_fragment, container, false);
        mViewModel = getViewModel(HomeViewModel.class);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.llSearch.setOnClickListener(v -> {
            SearchActivity.startActivity(requireContext(), "4");
        });

        // 盲果商城
        mBinding.btnMallBlindFruit.setOnClickListener(v -> startActivity(new Intent(getContext(), BlindFruitMallHomeActivity.class)));
        // Shows the configured exchange window as start--end in 24-hour time of day. For example,
        // a range from 10:00 to 22:00 reads "10:00--22:00".
        Range<Date> mallExchangeTime = Config.getMallExchangeTimeRange();
        String min = DateUtils.getFormatString(mallExchangeTime.getLower(), "HH:mm");
        String max = DateUtils.getFormatString(mallExchangeTime.getUpper(), "HH:mm");
        mBinding.tvBuyTimeRange.setText(min + "--" + max);
        // 兑换
        mBinding.btnExchange.setOnClickListener(v -> startActivity(new Intent(getContext(), ExchangeHomeActivity.class)));
        // 任务
        mBinding.btnTasks.setOnClickListener(v -> startActivity(new Intent(getContext(), TaskActivity.class)));
        // 签到
        mBinding.btnSignIn.setOnClickListener(v -> startActivity(new Intent(getContext(), SignActivity.class)));
        // 城市合伙人
        mBinding.btnCityPartner.setOnClickListener(v -> CityPartnerActivity.openActivity(requireContext()));
        // 代言投选精选
        mBinding.btnSpokespersonSelection.setOnClickListener(v -> startActivity(new Intent(requireContext(), PosterActivity.class)));
        // 交友盲盒
        mBinding.btnMakeFriends.setOnClickListener(v -> {
            // With no stored user, the tap does nothing.
            User user = UserSource.getInstance().getUser();
            if (user == null) return;
            // A user who has published a make-friend box goes straight to its home. Anyone else
            // goes to profile editing first, with a toast asking them to complete their info.
            if (user.isPublishMakeFriendBox()) {
                // 已发布了自己的交友盲盒的话就直接进入主页
                startActivity(new Intent(getContext(), MakeFriendHomeActivity.class));
            } else {
                // 没发布 需要先编辑完自己的资料再发布
                startActivity(new Intent(getContext(), EditUserInfoAndPublishFirstStepActivity.class));
                ToastUtils.showToast("请先完善个人信息");
            }
        });

        setupFriendRecommend();
    }

    private void setupFriendRecommend() {
        // Requesting before observing still works. postValue delivers later on the main thread,
        // and a newly active observer receives the latest value.
        mViewModel.requestRecommendCategories();
        mViewModel.recommendCategoriesData.observe(getViewLifecycleOwner(), categoryVOS -> {
            // A null or empty list leaves the tab area without pages.
            if (categoryVOS == null || categoryVOS.isEmpty()) {
                return;
            }
            ArrayList<Fragment> fragments = new ArrayList<>();
            // Fragments and categories share indexes, so page i and categoryVOS.get(i) describe
            // the same category.
            for (CategoryVO vo : categoryVOS) {
                fragments.add(FriendRecommendPageFragment.newInstance(vo.value));
                mBinding.tabs.addTab(mBinding.tabs.newTab());
            }
            SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getChildFragmentManager(), fragments);
            mBinding.viewPager.setAdapter(adapter);
            // A limit equal to the page count keeps every category page alive once created, so
            // switching tabs does not rebuild lists. With four categories the limit is 4.
            mBinding.viewPager.setOffscreenPageLimit(adapter.getCount());
            // setupWithViewPager fills the tabs from the pager adapter, so tab i below belongs to
            // page i.
            mBinding.tabs.setupWithViewPager(mBinding.viewPager);

            // The first tab starts at 16sp because page 0 is selected at first. The listener then
            // keeps 16sp on the selected tab and 14sp on the others. Giving the custom text the
            // tab colour list lets it follow the selected and unselected colours.
            for (int i = 0; i < categoryVOS.size(); i++) {
                TextView customTabTextView = new TextView(requireContext());
                customTabTextView.setText(categoryVOS.get(i).category);
                customTabTextView.setTextColor(mBinding.tabs.getTabTextColors());
                if (i == 0) {
                    customTabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                } else {
                    customTabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                mBinding.tabs.getTabAt(i).setCustomView(customTabTextView);
            }
            mBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    mBinding.viewPager.setCurrentItem(tab.getPosition());
                    // Tabs without a custom view return null here, so the size change is skipped
                    // for them.
                    TextView customView = (TextView) tab.getCustomView();
                    if (customView != null) {
                        customView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView customView = (TextView) tab.getCustomView();
                    if (customView != null) {
                        customView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        });
    }


    /**
     * Names the view in main_home_fragment that is blurred; the next override names the part that
     * scrolls.
     */
    @Override
    protected int getBlurPartViewId() {
        return R.id.layout_blur;
    }

    @Override
    protected int getScrollPartViewId() {
        return R.id.layout_scroll_part;
    }


}
