/*
 * Shows goods in a two-column grid backed by BoxGoodsAdapter. onViewCreated sets up the grid, then
 * asks GoodsPayPresenter for the first-level categories and the goods list. The request parameters
 * depend on the fragment arguments. The presenter answers through the GoodsPayView callbacks;
 * onGoodList replaces the contents of the shared list and refreshes the adapter.
 */
package cn.fenvomex.manghehb.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.GoodsPayBean;
import cn.fenvomex.manghehb.databinding.FragmentAllboxTabBinding;
import cn.fenvomex.manghehb.mvp.GoodsPayPresenter;
import cn.fenvomex.manghehb.mvp.view.GoodsPayView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClassifyBoxTabFragment extends Fragment implements GoodsPayView {

    FragmentAllboxTabBinding binding;
    private BoxGoodsAdapter adapter;
    /**
     * The adapter holds this same list instance, so onGoodList changes it in place instead of
     * creating a new adapter.
     */
    private List<GoodsPayBean> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_allbox_tab, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before goods_list, so that the adapter exists when onGoodList arrives.
        initRecyclerView();
        GoodsPayPresenter presenter = new GoodsPayPresenter(getContext(), this);
        // The category result reaches onCategory, which ignores it.
        presenter.category_one();

        HashMap<String, Object> params = new HashMap<>();

        // With arguments, a non-empty id filters by cid_two, and an empty id sends no filter at
        // all. Without arguments, recommended goods are requested with recommend_status 2.
        if (getArguments() != null) {
            String id = getArguments().getString("id");
            if (!TextUtils.isEmpty(id)) {
                params.put("cid_two", id);
            }
        } else {
            params.put("recommend_status", 2);
        }
        presenter.goods_list(params);
    }

    @Override
    public void onCategory(GoodsPayBean allCategory) {
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.setEmptyView(binding.emptyView);
        adapter = new BoxGoodsAdapter(getContext(), list);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onGoodList(GoodsPayBean goodsList) {
        // Clearing first replaces the list rather than appending to it. goodsList.list must be
        // non-null, because addAll throws on null.
        list.clear();
        list.addAll(goodsList.list);
        adapter.notifyDataSetChanged();
    }
}
