/*
 * Shows a vertical list of record entries fetched through RecordPresenter, with this fragment
 * acting as the RecordView that receives the result. onViewCreated first attaches the adapter to
 * the list field and only then starts the request, so the adapter exists before onRecordView can
 * run. onRecordView refills that same list, capped at ten entries, and notifies the adapter.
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

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.ExtractionRecordsAdapter;
import cn.fenvomex.manghehb.bean.RecordBean;
import cn.fenvomex.manghehb.databinding.FragmentMyviewpagerBinding;
import cn.fenvomex.manghehb.mvp.RecordPresenter;
import cn.fenvomex.manghehb.mvp.view.RecordView;

import java.util.ArrayList;
import java.util.List;

public class ExtractionRecordsFragment extends Fragment implements RecordView {
    FragmentMyviewpagerBinding binding;
    private ExtractionRecordsAdapter adapter;
    /**
     * Never reassigned: onRecordView clears and refills this instance, so the list handed to the
     * adapter in initRecyclerView is the one that changes.
     */
    private List<RecordBean> list = new ArrayList<>();

    public ExtractionRecordsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myviewpager, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initRecyclerView();

        // Issued after initRecyclerView because onRecordView calls adapter.notifyDataSetChanged
        // and would fail on a null adapter; the second argument matches the ten-item cap below.
        new RecordPresenter(getContext(), this).friends_blind_box_order_list(1, 10);
    }

    @Override
    public void onRecordView(List<RecordBean> list) {
        this.list.clear();
        // Keeps only the first ten items, e.g. 15 received entries become subList(0, 10), indices
        // 0 to 9.
        if (list.size() <= 10) {
            this.list.addAll(list);
        } else {
            this.list.addAll(list.subList(0, 10));
        }
        adapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new ExtractionRecordsAdapter(getContext(), list);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
