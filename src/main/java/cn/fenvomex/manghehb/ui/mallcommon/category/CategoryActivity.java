/*
 * Shows a two-level mall category browser: a vertical list of top-level categories, a horizontal
 * strip of second-level categories and a sectioned goods list beneath it. The data comes from a
 * CategoryViewModel subclass chosen by the caller, whose class travels in the launching Intent.
 * Loading the first-level list auto-selects its first entry and requests that entry's second-level
 * data. That single response fills both the strip and the goods list, so strip positions line up
 * with goods sections. Two maps built while flattening the response link the views both ways:
 * tapping a strip item scrolls the goods, and scrolling the goods moves the strip selection.
 */
package cn.fenvomex.manghehb.ui.mallcommon.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.mall.CategoryGoodsBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;
import cn.fenvomex.manghehb.databinding.MallCategoryActivityBinding;
import cn.fenvomex.manghehb.ui.mallcommon.category.vo.CategoryVO;
import cn.fenvomex.manghehb.ui.mallcommon.category.vo.GoodsVO;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.view.recycler.SpaceDividerItemDecoration;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryActivity extends BaseActivity {
    /**
     * Intent extra key for the view-model Class; startActivity writes it and onCreate reads it.
     */
    private static final String PARAM_VIEW_MODEL_CLASS = "PARAM_VIEW_MODEL_CLASS";

    private CategoryViewModel mViewModel;
    private MallCategoryActivityBinding mBinding;

    /**
     * clazz must be a concrete subclass, because CategoryViewModel is abstract; Class is
     * Serializable, so it can travel as an Intent extra.
     */
    public static void startActivity(Context context, Class<? extends CategoryViewModel> clazz) {
        Intent intent = new Intent(context, CategoryActivity.class);
        intent.putExtra(PARAM_VIEW_MODEL_CLASS, clazz);
        context.startActivity(intent);
    }

    private void setupStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(false, R.color.white).transparentStatusBar().statusBarDarkFont(true, 0).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupStatusBar();
        mBinding = DataBindingUtil.setContentView(this, R.layout.mall_category_activity);
        // Reads back the Class that startActivity stored; the cast assumes getViewModel returns an
        // instance of that class.
        mViewModel = (CategoryViewModel) getViewModel((Class) getIntent().getSerializableExtra(PARAM_VIEW_MODEL_CLASS));

        // mViewModel must exist before these setup calls register observers, and
        // setupFirstLevelCategory starts the first load.
        setupToolbar();
        setupFirstLevelCategory();
        setupSecondLevelCategory();
        setupGoods();
    }

    private void setupToolbar() {
        mBinding.titles.title.setText("商品分类");
        mBinding.titles.backIv.setOnClickListener(v -> onBackPressed());
    }

    private void setupFirstLevelCategory() {
        FirstCategoryAdapter adapter = new FirstCategoryAdapter();
        mBinding.recyclerCategoryFirstLevel.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerCategoryFirstLevel.setAdapter(adapter);
        // Fires on taps of the child view registered in FirstCategoryAdapter; it marks the row
        // selected and loads that category's second level, which the view model may serve from its
        // cache.
        adapter.setOnItemChildClickListener((ad, view, position) -> {
            adapter.setItemChecked(position, true);
            mViewModel.getSecondLevelCategory(adapter.getItem(position).id);
        });
        // Only success responses change the list; a non-empty list selects index 0 and loads its
        // second level, so the screen fills without a tap.
        mViewModel.firstLevelCategoryData.observe(this, xResp -> {
            if (xResp.isSuccess()) {
                adapter.setNewInstance(xResp.getData());
                if (xResp.getData() != null && !xResp.getData().isEmpty()) {
                    adapter.setItemChecked(0, true);
                    mViewModel.getSecondLevelCategory(adapter.getItem(0).id);
                }
            }
        });
        // Requested only after the observer above is attached.
        mViewModel.getFirstLevelCategory();
    }

    private void setupSecondLevelCategory() {
        SecondCategoryAdapter adapter = new SecondCategoryAdapter();
        mBinding.recyclerCategorySecondLevel.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBinding.recyclerCategorySecondLevel.setAdapter(adapter);
        mBinding.recyclerCategorySecondLevel.addItemDecoration(new SpaceDividerItemDecoration(0, UIUtils.dp2Px(15)));
        // Looks up the tapped name's header index in the goods list and scrolls it to the top;
        // with A (2 goods) then B (1 good), tapping B scrolls the goods to position 3.
        adapter.setOnItemChildClickListener((ad, view, position) -> {
            adapter.setItemChecked(position, true);
            // Relies on toSectionData having filled the map for the current data; if two
            // categories share a name, the later header's index wins.
            int goodsPosition = categoryPositionInGoodsMap.get(adapter.getItem(position).name);
            ((LinearLayoutManager)mBinding.recyclerGoods.getLayoutManager()).scrollToPositionWithOffset(goodsPosition, 0);
        });
        // The strip shows the same list the goods are built from, so strip position i is the i-th
        // CategoryGoodsBean.
        mViewModel.secondLevelCategoryData.observe(this, xResponse -> {
            if (xResponse.isSuccess()) {
                adapter.setNewInstance(xResponse.getData());
                if (xResponse.getData() != null && !xResponse.getData().isEmpty()) {
                    adapter.setItemChecked(0, true);
                }
            }
        });
    }

    /**
     * Goods-list position (header or item) mapped to the index of its second-level category.
     */
    private final Map<Integer, Integer> categoryPositionMap = new HashMap<>();
    /**
     * Second-level category name mapped to the goods-list position of its header.
     */
    private final Map<String, Integer> categoryPositionInGoodsMap = new HashMap<>();

    /**
     * Flattens the categories into headers, each followed by its goods, and fills both maps on the
     * way. Example: A with 2 goods and B with 1 gives [A, a1, a2, B, b1], positions 0, 1, 2 map to
     * 0, positions 3 and 4 map to 1, and the header map gives A to 0 and B to 3. A null list
     * returns null and leaves the maps untouched.
     */
    private List<SectionEntity> toSectionData(List<CategoryGoodsBean> list) {
        if (list == null) {
            return null;
        }

        List<SectionEntity> sectionData = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CategoryGoodsBean catGoodsBean = list.get(i);
            // The key is taken before the add, so it equals the index the header is about to
            // occupy.
            categoryPositionMap.put(sectionData.size(), i);
            sectionData.add(new CategoryVO(catGoodsBean.name));
            // size minus one is the header just added.
            categoryPositionInGoodsMap.put(catGoodsBean.name, sectionData.size() - 1);

            // Each goods row maps back to the same category index i as its header.
            for (GoodsBean goodsBean : catGoodsBean.goods) {
                categoryPositionMap.put(sectionData.size(), i);
                sectionData.add(new GoodsVO(goodsBean));
            }
        }
        return sectionData;
    }

    private void setupGoods() {
        GoodsAdapter goodsAdapter = new GoodsAdapter();

        mBinding.recyclerGoods.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerGoods.setAdapter(goodsAdapter);
        mBinding.recyclerGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Holds the last category synced, so the strip only changes when the top visible row
            // crosses into a different category, not on every scroll step.
            int lastCategoryPosition = -1;
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing
                // is visible, and that key has no map entry.
                Integer categoryPosition = categoryPositionMap.get(firstVisibleItemPosition);
                // No visible item (e.g. empty list) has no category
                if (categoryPosition == null) {
                    return;
                }
                if (lastCategoryPosition != categoryPosition) {
                    // categoryPosition can index the strip directly because both lists come from
                    // the same response.
                    mBinding.recyclerCategorySecondLevel.getLayoutManager().scrollToPosition(categoryPosition);
                    ((SecondCategoryAdapter)mBinding.recyclerCategorySecondLevel.getAdapter()).setItemChecked(categoryPosition, true);
                    lastCategoryPosition = categoryPosition;
                }
            }
        });
        // Header rows are ignored; only goods rows open a detail screen, through the view-model
        // subclass.
        goodsAdapter.setOnItemClickListener((ad, view, position) -> {
            SectionEntity sectionEntity = goodsAdapter.getItem(position);
            if (sectionEntity.isHeader()) {
                return;
            }

            GoodsVO goodsVO = (GoodsVO) sectionEntity;
            mViewModel.startGoodsDetailActivity(context, goodsVO.goods);
        });

        // A second observer of the same LiveData, which rebuilds the sections and maps on each
        // success.
        mViewModel.secondLevelCategoryData.observe(this, xResponse -> {
            if (xResponse.isSuccess()) {
                goodsAdapter.setNewInstance(toSectionData(xResponse.getData()));
            }
        });
    }
}
