/*
 * Lists the user's extraction records. initView builds the list, then asks RecordPresenter for
 * page 1 with 10 items per page. The presenter answers through onRecordView, which refills the
 * list in place. The adapter holds this same list instance, so refilling it and notifying is how
 * new data shows up. Refresh and load-more are both turned off, so only that first page is ever
 * requested here.
 */
package cn.fenvomex.manghehb.ui.box.makefriend.records;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.RecordBean;
import cn.fenvomex.manghehb.databinding.ActivityExtractRecordBinding;
import cn.fenvomex.manghehb.mvp.RecordPresenter;
import cn.fenvomex.manghehb.mvp.view.RecordView;

import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/*
 *抽取记录
 */
public class ExtractRecordActivity extends BaseActivity implements View.OnClickListener, RecordView {
    ActivityExtractRecordBinding binding;
    private ExtractRecordAdapter adapter;
    private List<RecordBean> list = new ArrayList<>();
    /**
     * Stays 1; no code shown changes it, so only the first page is loaded.
     */
    private int page=1;

    private RecordPresenter recordPresenter;
    private void setupStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false, R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.0f)
                .init();
    }

    @Override
    public void initView() {
        setupStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_extract_record);
        binding.titles.backIv.setOnClickListener(this);
        binding.titles.title.setText("抽取记录");
        initRecyclerView();

        // Created after initRecyclerView so the adapter exists by the time onRecordView is called.
        recordPresenter=new RecordPresenter(context,this);
        recordPresenter.friends_blind_box_order_list(page,10);
    }
    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // The adapter is given this same list instance, not a copy, so onRecordView's in-place
        // changes reach it.
        adapter = new ExtractRecordAdapter(context, list);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back icon is the only view registered with this listener.
            case R.id.backIv:
                finish();
                break;
        }
    }

    @Override
    public void onRecordView(List<RecordBean> data) {
        // Clearing and refilling keeps the adapter's reference valid; assigning a new list to this
        // field would leave the adapter showing the old one.
        list.clear();
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
