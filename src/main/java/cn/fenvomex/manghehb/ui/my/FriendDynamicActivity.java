/*
 * Loads a list of trend items (DongTaiBean) from the server into a RecyclerView, and lets a tap on
 * any item send a status update for it and then reload the list. The `list` field is shared by
 * reference with MyDynamicAdapter, so trends_list refills that same object and then notifies the
 * adapter. initView must run first: it creates the binding, then the adapter, and only then starts
 * the first fetch.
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
 * 好友动态
 */
@Deprecated
public class FriendDynamicActivity extends BaseStatusBarActivity implements View.OnClickListener {
   /**
    * Set in initView. All other methods read views through it, so nothing here may run before
    * initView.
    */
   ActivityExtractionRecordsDetailsBinding binding;
    private LoadingDialog loadingDialog;
    /**
     * Same instance passed to the adapter. trends_list clears and refills it in place, because
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<DongTaiBean> list = new ArrayList<>();
    private MyDynamicAdapter adapter;


    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_extraction_records_details);
        binding.titles.backIv.setOnClickListener(this);
        binding.titles.title.setText("详情");
        // One dialog reused for every status update; only update_trends_status shows it.
        loadingDialog = new LoadingDialog(context);
        initRecyclerView();
        // Runs after initRecyclerView because the fetch callback calls
        // adapter.notifyDataSetChanged.
        trends_list();
    }


    /**
     * Sends trends_id as the only field. The dialog is dismissed in both onNext and onError so it
     * cannot stay on screen. Only code 1 shows the toast and triggers a full reload; any other
     * code just closes the dialog.
     */
    public void update_trends_status( String trends_id) {
        loadingDialog.show();
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("trends_id", trends_id);
        // The request runs on the io scheduler and the callbacks run on the main thread, where
        // views and toasts are touched.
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
        // The adapter passes an item's id straight to update_trends_status.
        adapter.setOnClickListening(new MyDynamicAdapter.OnClickListening() {
            @Override
            public void onClick(String id) {
                update_trends_status(id);
            }
        });
    }


    /**
     * Always asks for page 1 with limit 50 and type 2, so at most the first 50 items from that
     * request are shown. On code 1 the list is replaced; otherwise it keeps its old contents. No
     * loading dialog is shown.
     */
    public void trends_list() {
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        // Raw map, so Integer values can be stored alongside the String keys.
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
        // Only the back icon is registered with this listener.
        if (id == R.id.backIv) {
            finish();
        }
    }
}
