/*
 * Shows the details of one extraction record. It reads the order id from the launching Intent and
 * sets up a list with an empty view. It then asks the server for that record and gives the result
 * to the adapter as a one-element list. initView runs these steps in order because the response
 * callback writes into the adapter, so the adapter must exist before the request starts.
 */
package cn.fenvomex.manghehb.ui.box.makefriend.recorddetail;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.IService;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.bean.DongTaiBean;
import cn.fenvomex.manghehb.databinding.ActivityExtractionRecordsDetailsBinding;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;

import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 抽取记录详情
 */
public class ExtractRecordDetailsActivity extends BaseStatusBarActivity {

    /**
     * Set by setContentView in initView; every view reference below goes through it.
     */
    private ActivityExtractionRecordsDetailsBinding mBinding;

    private ExtractRecordDetailsAdapter adapter;
    /**
     * Read from the "order_id" string extra and sent as the request's only field; if the extra is
     * missing this is null, which HashMap accepts as a value.
     */
    private String order_id;

    private void setupStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false, R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0f)
                .init();
    }

    @Override
    public void initView() {
        setupStatusBar();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_extraction_records_details);

        mBinding.titles.backIv.setOnClickListener(view -> onBackPressed());
        mBinding.titles.title.setText("详情");
        order_id = getIntent().getStringExtra("order_id");
        // Must run before the request so that adapter is non-null when onNext delivers the
        // response.
        initRecyclerView();
        friends_blind_box_detail();
    }


    public void friends_blind_box_detail(){
        IService retrofitToken = RetrofitUtil
                .getRetrofitUtil()
                .getRetrofitToken(App.BaseUrl)
                .create(IService.class);
        // Form fields for the detail request, holding only the order_id key.
        HashMap<String, String> fields=new HashMap<>();
        fields.put("order_id",order_id);
        retrofitToken.friends_blind_box_detail(fields)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<DongTaiBean>>(context){
                    @Override
                    public void onNext(XResponse<DongTaiBean> json) {
                        super.onNext(json);
                        // If the response is not a success, nothing is set, so the list stays
                        // empty.
                        if(json.isSuccess()){
                            // The adapter is list-based, so the single detail object is wrapped in
                            // a list and the screen shows exactly one card.
                            List<DongTaiBean> list=new ArrayList<>();
                            list.add(json.getData());
                            adapter.setData(list);
                        }
                    }

                });

    }

    private void initRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setEmptyView(mBinding.emptyView);
        adapter = new ExtractRecordDetailsAdapter(this);
        mBinding.recyclerView.setAdapter(adapter);
    }
}
