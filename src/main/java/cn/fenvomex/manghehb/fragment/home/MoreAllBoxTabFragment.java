/*
 * Shows a two-column grid of boxes loaded directly from the box_list endpoint, with the adapter's
 * jump flag turned on. It reads an id and a goods_grade from the fragment arguments but builds the
 * request from fixed paging parameters instead. onBoxDetail can also rebuild the grid from a
 * BoxPresenter result, but no presenter is created in this class. Each load replaces the layout
 * manager and the adapter rather than updating them.
 */
package cn.fenvomex.manghehb.fragment.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.IService;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.AllBoxTabAdapter;
import cn.fenvomex.manghehb.bean.GoodsPayBean;
import cn.fenvomex.manghehb.databinding.FragmentAllboxTabBinding;
import cn.fenvomex.manghehb.mvp.BoxPresenter;
import cn.fenvomex.manghehb.mvp.view.BoxView;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class MoreAllBoxTabFragment extends Fragment implements BoxView{

    FragmentAllboxTabBinding binding;
    private AllBoxTabAdapter adapter;
    private BoxPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_allbox_tab, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is dereferenced without a null check, so the fragment must be created
        // with arguments.
        String id = getArguments().getString("id");
        String goods_grade = getArguments().getString("goods_grade");
        // Loads straight from the network here, without going through BoxPresenter.
        box_list();
    }

    /**
     * Asks for the first page with up to 100 items and type 2, so boxes past the 100th are not
     * fetched.
     */
    private HashMap initParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("limit", 100);
        map.put("type", 2);
        return map;
    }

    /**
     * The request runs on the io scheduler and onNext runs on the main thread, so it is safe to
     * touch the views there.
     */
    @SuppressLint("CheckResult")
    public void box_list() {

        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class)
                .box_list(initParams())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<GoodsPayBean>>>(getContext()) {
                    @Override
                    public void onNext(XResponse<List<GoodsPayBean>> response) {
                        super.onNext(response);
                        // Only code 1 counts as success. Any other code, or a null response,
                        // leaves the grid unchanged.
                        if (response != null && response.getCode() == 1) {
                            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                            binding.recyclerView.setEmptyView(binding.emptyView);
                            adapter = new AllBoxTabAdapter(getContext(), response.data);
                            // Turns on the adapter's jump flag, which the grids built by
                            // AllBoxTabFragment and by onBoxDetail leave unset.
                            adapter.setJump(true);
                            binding.recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    @Override
    public void onBoxDetail(GoodsPayBean bean) {
        List<GoodsPayBean> list = bean.list;
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.setEmptyView(binding.emptyView);
        adapter = new AllBoxTabAdapter(getContext(), list);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onBoxList(List<GoodsPayBean> boxList) {
    }
}
