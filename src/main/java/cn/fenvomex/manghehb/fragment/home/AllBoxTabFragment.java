/*
 * Shows a two-column grid of boxes. onViewCreated reads an id and a goods_grade from the fragment
 * arguments and asks BoxPresenter for that box's goods. The presenter answers through the BoxView
 * callbacks, and onBoxDetail builds the grid from the goods list in its result. box_list is a
 * second route to the same grid: it calls the box_list endpoint directly and fills the grid
 * itself.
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

public class AllBoxTabFragment extends Fragment implements BoxView{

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
        // with arguments. Missing keys give null, and that null is passed on to the presenter.
        String id = getArguments().getString("id");
        String goods_grade = getArguments().getString("goods_grade");
        presenter = new BoxPresenter(getContext(), this);
        // The result arrives later in onBoxDetail, which needs the binding that onCreateView has
        // already set.
        presenter.box_goods_list(id, goods_grade);
    }

    /**
     * Asks for the first page with up to 100 items and type 2, so anything past the 100th box is
     * never fetched.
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
                        // leaves the grid as it was.
                        if (response != null && response.getCode() == 1) {
                            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                            binding.recyclerView.setEmptyView(binding.emptyView);
                            adapter = new AllBoxTabAdapter(getContext(), response.data);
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

    /**
     * Box-list callbacks are ignored; in this class the grid is filled only by onBoxDetail or
     * box_list.
     */
    @Override
    public void onBoxList(List<GoodsPayBean> boxList) {
    }
}
