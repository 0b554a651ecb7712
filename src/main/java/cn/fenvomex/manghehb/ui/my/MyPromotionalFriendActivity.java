/*
 * Fetches up to 100 promoted-friend entries (page 1, limit 100) from extension_list and shows them
 * in a vertical RecyclerView. The adapter holds the same `list` that the callback clears and
 * refills before calling notifyDataSetChanged. initView builds the adapter before the fetch,
 * because the response callback needs it.
 */
package cn.fenvomex.manghehb.ui.my;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.IService;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.MyPromotionalFriendAdapter;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.bean.PromotionalFriendBean;
import cn.fenvomex.manghehb.databinding.ActivityMyPromotionalFriendBinding;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的推广好友
 */
public class MyPromotionalFriendActivity extends BaseStatusBarActivity implements View.OnClickListener {
    ActivityMyPromotionalFriendBinding binding;
    /**
     * Shared with MyPromotionalFriendAdapter; refilled in place, never reassigned.
     */
    private List<PromotionalFriendBean> list = new ArrayList<>();
    private MyPromotionalFriendAdapter adapter;


    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_promotional_friend);
        binding.titles.backIv.setOnClickListener(this);
        binding.titles.title.setText("我的推广好友");
        initRecyclerView();
        extension_list();
    }


    /**
     * Single request with no paging beyond the first 100 entries. A null response or a code other
     * than 1 leaves the list as it was.
     */
    public void extension_list() {
        HashMap map = new HashMap<>();
        map.put("page", 1);
        map.put("limit", 100);
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class).extension_list(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<PromotionalFriendBean>>>(context) {
                    @Override
                    public void onNext(XResponse<List<PromotionalFriendBean>> xResponse) {
                        super.onNext(xResponse);
                        // The null check comes first, so getCode is never called on a null
                        // response.
                        if (xResponse != null && xResponse.getCode() == 1) {
                            list.clear();
                            list.addAll(xResponse.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the empty list; rows appear once extension_list's callback
        // notifies it.
        adapter = new MyPromotionalFriendAdapter(this, list);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only backIv is registered, so any other id is ignored.
        if (id == R.id.backIv) {
            finish();
        }
    }
}
