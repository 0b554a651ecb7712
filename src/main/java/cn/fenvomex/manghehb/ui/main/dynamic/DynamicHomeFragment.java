/*
 * Hosts the two-page feed screen: a tab strip over a ViewPager whose first page is the category
 * feed and second the follow feed, plus a publish button that opens the publish screen.
 * onCreateView measures the tab strip and keeps its height, and both child pages read it through
 * getLayoutTabsHeight after casting their parent fragment, so they can reserve that space at their
 * top. The host activity must be MainActivity, because the publish button's bottom margin is
 * raised by that activity's bottom bar height.
 */
package cn.fenvomex.manghehb.ui.main.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.base.SimpleFragmentStatePagerAdapter;
import cn.fenvomex.manghehb.base.BaseLazyFragment;
import cn.fenvomex.manghehb.databinding.MainDynamicHomeFragmentBinding;
import cn.fenvomex.manghehb.ui.dynamic.publish.DynamicPublishActivity;
import cn.fenvomex.manghehb.ui.main.MainActivity;
import cn.fenvomex.manghehb.ui.main.dynamic.followdynamic.FollowDynamicFragment;
import cn.fenvomex.manghehb.ui.main.dynamic.recommondynamic.DynamicCategoryFragment;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.utls.ViewUtils;

public class DynamicHomeFragment extends BaseLazyFragment {

    private MainDynamicHomeFragmentBinding mBinding;

    /**
     * Measured tab-strip height in pixels; it is set in onCreateView, before onViewCreated builds
     * the pager adapter, so child pages created afterwards read a filled-in value.
     */
    private int mLayoutTabsHeight;

    public static DynamicHomeFragment newInstance() {
        return new DynamicHomeFragment();
    }

    public int getLayoutTabsHeight() {
        return mLayoutTabsHeight;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.main_dynamic_home_fragment, container, false);
        ViewUtils.measureView(mBinding.layoutTabs);
        mLayoutTabsHeight = mBinding.layoutTabs.getMeasuredHeight();
        return mBinding.getRoot();
    }

    private void setupPublishButtonBottomPadding() {
        MainActivity activity = (MainActivity) getActivity();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.btnPublish.getLayoutParams();
        // Grows the margin in place; the layout params belong to the freshly inflated binding, so
        // a recreated view starts again from the layout's own margin.
        layoutParams.bottomMargin += activity.getBottomBarHeight();
    }

    @Override
    protected void lazyInit() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupPublishButtonBottomPadding();

        SimpleFragmentStatePagerAdapter adapter = new SimpleFragmentStatePagerAdapter(getChildFragmentManager());
        adapter.addFragment("推荐", DynamicCategoryFragment.newInstance());
        adapter.addFragment("关注", FollowDynamicFragment.newInstance());

        mBinding.viewPager.setPageMargin(UIUtils.dp2Px(5));
        mBinding.viewPager.setAdapter(adapter);
        // Keeps both pages alive while the other is shown, so switching tabs does not rebuild
        // them.
        mBinding.viewPager.setOffscreenPageLimit(adapter.getCount());

        mBinding.tabs.setupWithViewPager(mBinding.viewPager);
        mBinding.btnPublish.setOnClickListener(view1 -> DynamicPublishActivity.openActivity(getContext()));
    }
}
