/*
 * Builds the mall home page: an optional header, an activity-score counter, a four-column category
 * grid, and a two-tab pager holding recommended goods and blind-fruit exchange. The app-wide score
 * looper is driven from this fragment's lifecycle: onCreate at view creation, onResume and
 * onPause, and refresh on pull. Score updates reach the fragment as sticky MallScoreBean events
 * while it is started, or as a result returned from ActivityScoreActivity. Categories are
 * requested lazily and arrive through the view model's LiveData, which the grid observes. Tapping
 * a category opens GoodsListActivity for it.
 */
package cn.fenvomex.manghehb.ui.mallblindfruit.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.base.SimpleFragmentStatePagerAdapter;
import cn.fenvomex.manghehb.base.BaseLazyFragment;
import cn.fenvomex.manghehb.bean.mall.MallScoreBean;
import cn.fenvomex.manghehb.databinding.MallblindfruitHomeFragmentBinding;
import cn.fenvomex.manghehb.ui.mallblindfruit.activityscore.ActivityScoreActivity;
import cn.fenvomex.manghehb.ui.mallblindfruit.goodslist.GoodsListActivity;
import cn.fenvomex.manghehb.ui.mallblindfruit.home.page.BlindFruitExchangeFragment;
import cn.fenvomex.manghehb.ui.mallblindfruit.home.page.RecommendGoodsFragment;
import cn.fenvomex.manghehb.ui.mallcommon.search.SearchActivity;
import cn.fenvomex.manghehb.ui.user.inviteblindfruit.home.BlindFruitInviteHomeActivity;
import cn.fenvomex.manghehb.utls.UIUtils;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallHomeFragment extends BaseLazyFragment {

    private static final String PARAM_HEADER_TITLE = "PARAM_HEADER_TITLE";

    /**
     * This is the only path that sets the header title. A fragment built any other way has no
     * arguments, so mHeaderTitle stays null and the header is hidden.
     */
    public static MallHomeFragment newInstance(String headerTitle) {
        MallHomeFragment fragment = new MallHomeFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_HEADER_TITLE, headerTitle);
        fragment.setArguments(args);
        return fragment;
    }

    private String mHeaderTitle;

    private MallblindfruitHomeFragmentBinding mBinding;
    private MallHomeViewModel mViewModel;

    /**
     * Because the subscription is sticky, the latest posted MallScoreBean is delivered as soon as
     * onStart registers, so a score posted while stopped still shows. This handler also ends
     * pull-to-refresh, because the refresh listener only calls the looper's refresh and nothing
     * else here finishes the spinner.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onActivityScoreEvent(MallScoreBean event) {
        if (mBinding.refreshLayout.isRefreshing()) {
            mBinding.refreshLayout.finishRefresh();
        }

        mBinding.scoreNumberView.setScore(event.getMallBlindFruitScore());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Defaults to null when the key is absent, which later hides the header.
            mHeaderTitle = getArguments().getString(PARAM_HEADER_TITLE, null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.mallblindfruit_home_fragment, container, false);
        // Obtained here so the view model exists before setupCategory observes it and before
        // lazyInit requests data.
        mViewModel = getViewModel(MallHomeViewModel.class);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //初始化活动积分
        App.getApp().getActivityScoreLooper().onCreate();

        // A null or empty title hides the whole header. Otherwise the header gets a transparent
        // background, a back button, the title and an invite-reward icon that opens
        // BlindFruitInviteHomeActivity.
        if (!TextUtils.isEmpty(mHeaderTitle)) {
            mBinding.headerContainer.setVisibility(View.VISIBLE);
            mBinding.header.layoutHeader.setBackgroundColor(Color.TRANSPARENT);
            mBinding.header.backIv.setOnClickListener(v -> requireActivity().onBackPressed());
            mBinding.header.title.setText(mHeaderTitle);
            mBinding.header.rightIv.setVisibility(View.VISIBLE);
            mBinding.header.rightIv.setImageResource(R.drawable.ic_invited_reward);
            mBinding.header.rightIv.setOnClickListener(v -> {
                startActivity(new Intent(getContext(), BlindFruitInviteHomeActivity.class));
            });
        } else {
            mBinding.headerContainer.setVisibility(View.GONE);
        }

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Only asks the looper to refresh; the spinner is finished when the next score event
            // arrives in onActivityScoreEvent.
            App.getApp().getActivityScoreLooper().refresh();
        });
        mBinding.llSearch.setOnClickListener(v -> {
            SearchActivity.startActivity(requireContext(), "4");
        });

        setupActivityScore();

        setupCategory();

        setupGoodsViewPager();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events are received only between start and stop.
        // Sticky events posted in between arrive at the next onStart.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The looper's pause and resume follow this fragment's resumed state.
        App.getApp().getActivityScoreLooper().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        App.getApp().getActivityScoreLooper().onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void setupActivityScore() {
        // registerForActivityResult must be called before the fragment reaches STARTED.
        // onViewCreated runs before onStart, so the registration is in time. The launcher is
        // created again each time the view is recreated.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled or failed return leaves the displayed score unchanged.
            if (result.getResultCode() == Activity.RESULT_OK) {
                int score = ActivityScoreActivity.getReturnNewestScore(result.getData());
                mBinding.scoreNumberView.setScore(score);
            }
        });

        mBinding.scoreNumberView.setNumberBackground(R.drawable.mallblindfruit_activityscore_number_bg);
        mBinding.layoutBtnActivity.setOnClickListener(v -> ActivityScoreActivity.openActivity(requireContext(), launcher));
    }

    private void setupCategory() {
        // Scrolling is disabled in both directions, so the grid never scrolls on its own and shows
        // all of its rows in place.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBinding.recyclerCategory.setLayoutManager(gridLayoutManager);
        // The span count given here matches the layout manager's four columns, so the spacing
        // lines up with the grid.
        mBinding.recyclerCategory.addItemDecoration(new GridSpacingItemDecoration(4, UIUtils.dp2Px(20), false));

        CategoryAdapter adapter = new CategoryAdapter();
        mBinding.recyclerCategory.setAdapter(adapter);

        adapter.setOnItemClickListener((a, v, position) -> {
            // The tapped category's name becomes the list screen's title, and its id selects which
            // goods are loaded.
            GoodsListActivity.startActivity(requireContext(), adapter.getItem(position).name, adapter.getItem(position).id);
        });

        // Failed responses are ignored, so the grid keeps whatever categories it already showed.
        mViewModel.categoriesData.observe(getViewLifecycleOwner(), response -> {
            if (response.isSuccess()) {
                adapter.setNewInstance(response.getData());
            }
        });
    }

    private void setupGoodsViewPager() {
        SimpleFragmentStatePagerAdapter pagerAdapter = new SimpleFragmentStatePagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment("推荐商品", new RecommendGoodsFragment());
        pagerAdapter.addFragment("盲果兑换", new BlindFruitExchangeFragment());
        mBinding.viewPager.setPageMargin(UIUtils.dp2Px(5));
        mBinding.viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, two, so both pages stay alive when switching tabs
        // instead of being destroyed and rebuilt.
        mBinding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        // This must run before the loop below, because setupWithViewPager creates the tabs that
        // getTabAt returns.
        mBinding.tabs.setupWithViewPager(mBinding.viewPager);

        // Each tab gets a custom TextView so its size can change on selection. Tab 0 starts at
        // 16dp because it is selected first; the other tab starts at 14dp. The color is copied
        // from the TabLayout's color state list, so selected and unselected colors still apply.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TextView tabText = new TextView(requireContext());
            tabText.setText(pagerAdapter.getPageTitle(i));
            tabText.setTextColor(mBinding.tabs.getTabTextColors());
            if (i == 0) {
                tabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            } else {
                tabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            }
            mBinding.tabs.getTabAt(i).setCustomView(tabText);
        }

        mBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The cast and null check cover tabs whose custom view was never set. Selected
                // tabs grow to 16dp and unselected tabs return to 14dp, keeping the sizes
                // consistent with the initial setup.
                TextView tabText = (TextView) tab.getCustomView();
                if (tabText != null) {
                    tabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabText = (TextView) tab.getCustomView();
                if (tabText != null) {
                    tabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void lazyInit() {
        // Categories are requested here rather than in onViewCreated. The result reaches the
        // observer registered in setupCategory, which fills the grid.
        mViewModel.getCategories();
    }
}
