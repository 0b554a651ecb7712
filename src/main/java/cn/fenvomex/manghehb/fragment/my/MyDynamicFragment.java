/*
 * Shows a vertical list of DongTaiBean entries from the trends_list endpoint and reloads it
 * whenever a PublishEvent is posted on the default EventBus. The fragment registers with EventBus
 * once its view exists and unregisters when the view is destroyed, so events reach it only while
 * the RecyclerView and adapter it updates are alive. Each load replaces the whole list and
 * notifies the adapter; a response with a code other than 1 leaves the current list untouched.
 */
package cn.fenvomex.manghehb.fragment.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.IService;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.PeopleNearbyAdapter;
import cn.fenvomex.manghehb.bean.DongTaiBean;
import cn.fenvomex.manghehb.databinding.FragmentMyviewpagerBinding;
import cn.fenvomex.manghehb.event.PublishEvent;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyDynamicFragment extends Fragment {
    FragmentMyviewpagerBinding binding;
    private PeopleNearbyAdapter adapter;
    /**
     * Reused for every load: trends_list clears and refills this instance instead of reassigning
     * it, so the reference passed to the adapter stays the one being updated.
     */
    private List<DongTaiBean> list = new ArrayList<>();

    public MyDynamicFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myviewpager, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with unregister in onDestroyView; EventBus rejects registering the same
        // subscriber twice, so a recreated view works only because the old registration was
        // removed.
        EventBus.getDefault().register(this);

        initRecyclerView();

        trends_list();
    }

    /**
     * Reloads from page 1 so a new post appears without a manual refresh; the request only starts
     * here and the list changes later on the main thread.
     */
    @Subscribe
    public void onPublishEvent(PublishEvent event) {
        //发布了动态
        trends_list();
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new PeopleNearbyAdapter(getActivity(), list);
        adapter.setShowBg(true);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void trends_list() {
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        // Raw map with Integer values; every load asks for page 1 with a limit of 10.
        HashMap map = new HashMap();
        map.put("page", 1);
        map.put("limit", 10);
        map.put("type", 2);
        // Network work runs on the io scheduler and onNext runs on the Android main thread, which
        // the adapter update needs.
        service.trends_list(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<DongTaiBean>>>(getContext()) {
                    @Override
                    public void onNext(XResponse<List<DongTaiBean>> response) {
                        super.onNext(response);
                        if (response.getCode() == 1) {
                            list.clear();
                            list.addAll(response.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
