/*
 * Shows the recommended feed as a second tab strip and ViewPager with one DynamicFragment page per
 * category. lazyInit asks DynamicCategoryViewModel for the categories, and the observer set up in
 * onViewCreated builds the pager when they arrive, using each category's label as the tab title.
 * The tab container is pushed down by the parent DynamicHomeFragment's tab-strip height and is the
 * region returned by getBlurPartViewId.
 */
package cn.fenvomex.manghehb.ui.main.dynamic.recommondynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.base.SimpleFragmentPagerAdapter;
import cn.fenvomex.manghehb.base.BaseBlurLazyFragment;
import cn.fenvomex.manghehb.databinding.MainDynamicCategoryFragmentBinding;
import cn.fenvomex.manghehb.ui.main.dynamic.DynamicHomeFragment;
import cn.fenvomex.manghehb.ui.main.home.CategoryVO;
import cn.fenvomex.manghehb.utls.UIUtils;

public class DynamicCategoryFragment extends BaseBlurLazyFragment {

    private MainDynamicCategoryFragmentBinding mBinding;
    private DynamicCategoryViewModel mViewModel;

    public static DynamicCategoryFragment newInstance() {
        return new DynamicCategoryFragment();
    }

    @Override
    public View _onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.main_dynamic_category_fragment, container, false);
        mViewModel = getViewModel(DynamicCategoryViewModel.class);
        // Keeps the layout's side and bottom padding and replaces only the top with the parent's
        // measured tab height; the cast needs this fragment to be a child of DynamicHomeFragment.
        mBinding.tabsContainer.setPadding(mBinding.tabsContainer.getPaddingLeft(),
                ((DynamicHomeFragment) getParentFragment()).getLayoutTabsHeight(),
                mBinding.tabsContainer.getPaddingRight(),
                mBinding.tabsContainer.getPaddingBottom());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupFriendRecommend();
    }

    private void setupFriendRecommend() {
        mViewModel.dynamicCategoriesData.observe(getViewLifecycleOwner(), categories -> {
            // A null or empty list leaves the pager without an adapter; each non-empty list builds
            // a new adapter and new pages.
            if (categories == null || categories.isEmpty()) {
                return;
            }
            SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getChildFragmentManager());
            for (CategoryVO category : categories) {
                adapter.addFragment(category.category, DynamicFragment.newInstance(category));
            }
            mBinding.viewPager.setPageMargin(UIUtils.dp2Px(5));
            mBinding.viewPager.setAdapter(adapter);
            // Keeps every category page alive so swiping between them does not rebuild them.
            mBinding.viewPager.setOffscreenPageLimit(adapter.getCount());
            mBinding.tabs.setupWithViewPager(mBinding.viewPager);
        });
    }

    @Override
    protected void lazyInit() {
        mViewModel.requestDynamicCategories();
    }

    @Override
    protected int getBlurPartViewId() {
        return R.id.tabs_container;
    }
}
