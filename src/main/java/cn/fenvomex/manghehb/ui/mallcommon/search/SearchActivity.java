/*
 * Searches goods by keyword within one mall section, chosen by the type string passed in the
 * intent, and keeps a per-type search history shown as tappable chips. A keyword from the keyboard
 * or from a history chip goes through requestSearch. requestSearch saves the keyword on the server
 * through CommonRepo, reloads the history on success, and asks SearchViewModel for the first page
 * of results. Results arrive on goodsData and are handed to mPager, which decides whether they
 * replace the list or extend it; scrolling to the end requests the next page with the same stored
 * keyword. The type values "3" and "4" pick the adapter, the detail screen and the repository, so
 * they must stay matched across getAdapter, the item click listener and SearchViewModel.getGoods.
 */
package cn.fenvomex.manghehb.ui.mallcommon.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.SearchBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;
import cn.fenvomex.manghehb.data.CommonRepo;
import cn.fenvomex.manghehb.databinding.MallSearchActivityBinding;
import cn.fenvomex.manghehb.ui.mallblindfruit.detail.GoodsDetailActivity;
import cn.fenvomex.manghehb.ui.mallblindfruit.home.page.RecommendGoodsAdapter;
import cn.fenvomex.manghehb.ui.mallboxexchange.exchangedetail.ExchangeGoodsDetailActivity;
import cn.fenvomex.manghehb.ui.mallboxexchange.home.GoodsAdapter;
import cn.fenvomex.manghehb.utls.Pager;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.view.EmptyViewUtils;
import cn.fenvomex.manghehb.view.recycler.SimpleSpaceItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    /**
     * Section type from the intent. "3" and "4" select their own adapters and detail screens; any
     * other value, including null, falls back to the general mall ones.
     */
    private String mSearchType;
    /**
     * Keyword of the last submitted search, kept so load-more pages query the same term even if
     * the text box has changed since.
     */
    private String mSearchKeyword;
    private SearchViewModel mViewModel;
    private MallSearchActivityBinding mBinding;
    private BaseQuickAdapter<GoodsBean, BaseViewHolder> mAdapter;
    private final Pager mPager = new Pager();

    /**
     * Each history chip carries its keyword as its view tag, set in createSearchText, so this one
     * listener serves every chip. The box is filled before searching so it shows the term being
     * searched.
     */
    private final View.OnClickListener mSearchHistoryListener = view -> {
        String key = (String) view.getTag();
        mBinding.etKey.setText(key);
        requestSearch(key);
        UIUtils.hideSoftInput(SearchActivity.this);
    };

    public static void startActivity(Context context, String type) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("PARAM_TYPE", type);
        context.startActivity(intent);
    }

    private void setupStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(false, R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0f)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupStatusBar();

        mBinding = DataBindingUtil.setContentView(this, R.layout.mall_search_activity);
        mViewModel = getViewModel(SearchViewModel.class);

        mBinding.btnBack.setOnClickListener(view -> onBackPressed());

        // Must be read before setupSearch, which immediately loads the history for this type.
        mSearchType = getIntent().getStringExtra("PARAM_TYPE");

        setupSearch();
        setupGoodsList();
    }

    @Override
    public void finish() {
        // Hides the keyboard on any exit that goes through finish, such as the back button wired
        // in onCreate.
        UIUtils.hideSoftInput(this);
        super.finish();
    }

    private TextView createSearchText(String keyword) {
        int padding = UIUtils.dp2Px(6);

        TextView textView = new TextView(getBaseContext());
        textView.setIncludeFontPadding(false);
        textView.setTag(keyword);
        textView.setText(keyword);
        textView.setTextColor(ContextCompat.getColor(context, R.color.gray6));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        textView.setBackgroundResource(R.drawable.radius10_stroke_999999);
        textView.setPadding(padding, 0, padding, 0);
        textView.setGravity(Gravity.CENTER);
        textView.setOnClickListener(mSearchHistoryListener);
        return textView;
    }

    /**
     * Rebuilds all chips from scratch so a reloaded history replaces the old chips instead of
     * appending to them. A null list leaves the current chips untouched.
     */
    private void showSearchHistory(List<SearchBean> list) {
        if (list == null) return;

        mBinding.layoutFlexBox.removeAllViews();

        for (SearchBean bean : list) {
            TextView textView = createSearchText(bean.keywords);
            mBinding.layoutFlexBox.addView(textView);
        }
    }

    private void setupSearch() {
        // Cancel empties the box and the result list and hides the grid.
        mBinding.btnCancel.setOnClickListener(view -> {
            mBinding.etKey.setText("");
            mAdapter.setNewInstance(new ArrayList<>());
            mBinding.recycler.setVisibility(View.GONE);
        });

        mBinding.ibtnClearHistory.setOnClickListener(view -> {
            // History is cleared on the server first, and the chips are removed locally only on
            // success, without refetching.
            CommonRepo.getInstance().clearSearchKey(mSearchType).observe(this, response -> {
                if (response.isSuccess()) mBinding.layoutFlexBox.removeAllViews();
            });
        });

        mBinding.etKey.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE) {
                UIUtils.hideSoftInput(SearchActivity.this);
                String key = mBinding.etKey.getText().toString().trim();
                // An empty or whitespace-only entry is not searched. The box's hint text is shown
                // as a toast instead, and true is still returned so the action is consumed.
                if (TextUtils.isEmpty(key)) {
                    ToastUtils.showToast(mBinding.etKey.getHint().toString());
                    return true;
                }

                requestSearch(key);
                return true;
            }
            return false;
        });

        mBinding.etKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box by any means drops the previous results and hides the grid.
                // Non-empty edits never start a search.
                if (s.length() == 0) {
                    mAdapter.setNewInstance(new ArrayList<>());
                    mBinding.recycler.setVisibility(View.GONE);
                }
            }
        });

        // Every history load lands in this observer: the initial one just below and the reloads
        // after addSearchKey. A failed response leaves the chips as they are.
        mViewModel.searchHistoryData.observe(this, response -> {
            if (response.isSuccess()) {
                showSearchHistory(response.getData());
            }
        });
        mViewModel.getSearchHistory(mSearchType);
    }

    /**
     * Shows the grid and stores the keyword for paging. It then fires two independent requests:
     * one saves the keyword to history, the other loads the first page of results.
     */
    private void requestSearch(String key) {
        mBinding.recycler.setVisibility(View.VISIBLE);
        mSearchKeyword = key;
        addSearchKey(key);
        refreshGoods();
    }

    /**
     * History is reloaded only after the server accepts the new keyword; a failed save leaves the
     * chips unchanged.
     */
    private void addSearchKey(String key) {
        CommonRepo.getInstance().addSearchKey(mSearchType, key).observe(this, response -> {
            if (response.isSuccess()) {
                mViewModel.getSearchHistory(mSearchType);
            }
        });
    }

    /**
     * The adapter must match the type because each section has its own item layout. All three
     * adapters take GoodsBean, so the rest of the list setup is shared.
     */
    private BaseQuickAdapter<GoodsBean, BaseViewHolder> getAdapter() {
        if ("3".equals(mSearchType)) return new GoodsAdapter();
        if ("4".equals(mSearchType)) return new RecommendGoodsAdapter();
        return new cn.fenvomex.manghehb.ui.main.mall.GoodsAdapter();
    }

    private void setupGoodsList() {
        // Two-column staggered grid with 8dp spacing between cells.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.recycler.setLayoutManager(layoutManager);
        mBinding.recycler.addItemDecoration(new SimpleSpaceItemDecoration(UIUtils.dp2Px(8)));
        mAdapter = getAdapter();
        mBinding.recycler.setAdapter(mAdapter);

        // The detail screen follows the same type mapping as getAdapter.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if ("3".equals(mSearchType)) {
                ExchangeGoodsDetailActivity.startActivity(context, mAdapter.getItem(position));
            } else if ("4".equals(mSearchType)) {
                GoodsDetailActivity.startActivity(context, mAdapter.getItem(position));
            } else {
                cn.fenvomex.manghehb.ui.mall.detail.GoodsDetailActivity.startActivity(context, mAdapter.getItem(position));
            }
        });

        // Auto load-more calls loadMoreGoods when the list is scrolled near its end.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreGoods);

        mAdapter.setEmptyView(EmptyViewUtils.getEmptyView(R.drawable.user_score_view_empty, "暂无搜索结果", 0.3f));

        // Every page response goes through mPager, which picks one of the callbacks below. A
        // refresh replaces the list; later pages are appended and either allow or end further
        // loading.
        mViewModel.goodsData.observe(this, response -> mPager.onLoadResult(response.isSuccess(), response.getData(), new Pager.OnPageLoadListener<List<GoodsBean>>() {
            @Override
            public void onRefresh(List<GoodsBean> data) {
                mAdapter.setNewInstance(data);
            }

            @Override
            public void onLoadMoreComplete(List<GoodsBean> data) {
                mAdapter.addData(data);
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }

            @Override
            public void onLoadMoreEnd(List<GoodsBean> data) {
                mAdapter.addData(data);
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }

            @Override
            public void onLoadError(boolean refresh) {
                // A failed first page keeps whatever is displayed. Only a failed later page marks
                // load-more as failed, so the adapter can offer another attempt.
                if (!refresh) {
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        }));
    }

    private void refreshGoods() {
        // Resetting the pager before reading getNextPage is what separates a new search from
        // loadMoreGoods, which reads the next page without a reset.
        mPager.refreshPage();
        mViewModel.getGoods(mSearchType, mSearchKeyword, mPager.getNextPage());
    }

    private void loadMoreGoods() {
        mViewModel.getGoods(mSearchType, mSearchKeyword, mPager.getNextPage());
    }
}
