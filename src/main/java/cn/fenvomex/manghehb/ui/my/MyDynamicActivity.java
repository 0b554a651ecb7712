/*
 * Shows the user's own trend items in a RecyclerView titled "我的动态" and lets a tap on an item send
 * update_trends_status for it, reloading the list when the server answers with code 1.
 * MyDynamicAdapter holds the same `list` object that trends_list clears and refills before
 * notifying. The binding, the adapter and then the first fetch are set up in that order in
 * initView.
 */
package cn.fenvomex.manghehb.ui.my;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.IService;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.MyDynamicAdapter;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.bean.DongTaiBean;
import cn.fenvomex.manghehb.databinding.ActivityExtractionRecordsDetailsBinding;
import cn.fenvomex.manghehb.dialog.LoadingDialog;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.utls.UITools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的动态
 */
public class MyDynamicActivity extends BaseStatusBarActivity implements View.OnClickListener {
   /**
    * Created in initView; every later method uses its views, so it must be set first.
    */
   ActivityExtractionRecordsDetailsBinding binding;
    private LoadingDialog loadingDialog;
    /**
     * Handed to the adapter by reference. Contents are swapped in place so the adapter keeps
     * rendering this object.
     */
    private List<DongTaiBean> list = new ArrayList<>();
    private MyDynamicAdapter adapter;


    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_extraction_records_details);
        binding.titles.backIv.setOnClickListener(this);
        binding.titles.title.setText("我的动态");
        // Shared dialog, shown only during status updates.
        loadingDialog = new LoadingDialog(context);
        initRecyclerView();
        // Needs the adapter from initRecyclerView, since the callback notifies it.
        trends_list();
    }


    /**
     * Posts the single trends_id field. Both onNext and onError dismiss the dialog. A code of 1
     * shows "更改成功" and refetches the whole list; other codes change nothing on screen.
     */
    public void update_trends_status( String trends_id) {
        loadingDialog.show();
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("trends_id", trends_id);
        // The request goes on the io thread, and the results come back on the main thread for UI
        // work.
        service.update_trends_status(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse xResponse) {
                        super.onNext(xResponse);
                        loadingDialog.dismiss();
                        if (xResponse.getCode() == 1) {
                            UITools.showToast("更改成功");
                            trends_list();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                });
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyDynamicAdapter(this, list);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // A row tap gives its id directly to the status update.
        adapter.setOnClickListening(new MyDynamicAdapter.OnClickListening() {
            @Override
            public void onClick(String id) {
                update_trends_status(id);
            }
        });
    }


    /**
     * The request is fixed at page 1, limit 50, type 2: with more than 50 items, the rest are not
     * fetched. The list is replaced only when the code is 1.
     */
    public void trends_list() {
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        // Raw HashMap lets Integer values go in.
        HashMap map = new HashMap<>();
        map.put("page", 1);
        map.put("limit", 50);
        map.put("type", 2);
        service.trends_list(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<DongTaiBean>>>(context) {
                    @Override
                    public void onNext(XResponse<List<DongTaiBean>> xResponse) {
                        super.onNext(xResponse);
                        if (xResponse.getCode() == 1) {
                            list.clear();
                            list.addAll(xResponse.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // backIv is the only view wired to this listener.
        if (id == R.id.backIv) {
            finish();
        }
    }
}
