/*
 * Fetches the user's record lists from five endpoints: the money log, the frozen fruit log,
 * friends' box orders, the box log (normal or frozen) and the bought fruit log. Each method builds
 * IService from getRetrofitToken with App.BaseUrl, fills a raw HashMap with page and limit, and
 * runs on the IO scheduler. On code 1 it passes the List<RecordBean> to the single view callback
 * onRecordView. Because all five share that callback, a view that runs more than one at once gets
 * the lists with nothing saying which request each came from. No method here shows a loading
 * dialog.
 */
package cn.fenvomex.manghehb.mvp;

import android.content.Context;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.IService;
import cn.fenvomex.manghehb.bean.RecordBean;
import cn.fenvomex.manghehb.mvp.view.RecordView;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class RecordPresenter {

    private Context context;
    private RecordView view;

    public RecordPresenter(Context context, RecordView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * The type argument is sent as the limit value. For example, get_money_log(2, 10) sends page 2
     * and limit 10.
     */
    public void get_money_log(int page,int type) {
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl)
                .create(IService.class);
        // A raw HashMap lets page and limit go in as Integer values under String keys.
        HashMap map = new HashMap<>();
        map.put("page", page);
        map.put("limit", type);
        service.get_money_log(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<RecordBean>>>(context) {
                    @Override
                    public void onNext(XResponse<List<RecordBean>> data) {
                        super.onNext(data);
                        if (data != null) {
                            int code = data.getCode();
                            switch (code) {
                                case 1:
                                    // The list is read straight from the data field with no null
                                    // check, so the view receives it as it is.
                                    view.onRecordView(data.data);
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * The page comes from the caller, while limit is fixed at 10 per request.
     */
    public void get_freeze_blind_fruit_log(int page) {
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl)
                .create(IService.class);
        HashMap map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 10);
        service.get_freeze_blind_fruit_log(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<RecordBean>>>(context) {
                    @Override
                    public void onNext(XResponse<List<RecordBean>> data) {
                        super.onNext(data);
                        if (data != null) {
                            int code = data.getCode();
                            switch (code) {
                                case 1:
                                    view.onRecordView(data.data);
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * As in get_money_log, the second argument is sent as the limit value.
     */
    public void friends_blind_box_order_list(int page,int type) {
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl)
                .create(IService.class);
        HashMap map = new HashMap<>();
        map.put("page", page);
        map.put("limit", type);
        service.friends_blind_box_order_list(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<RecordBean>>>(context) {
                    @Override
                    public void onNext(XResponse<List<RecordBean>> data) {
                        super.onNext(data);
                        if (data != null) {
                            int code = data.getCode();
                            switch (code) {
                                case 1:
                                    view.onRecordView(data.data);
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * 获取盲盒记录
     */
    public void get_box_log(int type) {//1正常  2冻结
        // Always asks for page 1 with limit 100, so at most one request's worth of records is
        // fetched and there is no paging.
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl)
                .create(IService.class);
        // type 1 calls get_box_log, and every other value, 2 or anything else, goes to
        // get_freeze_box_log. Both return the same list type, so one observer serves either
        // branch.
        HashMap map = new HashMap<>();
        map.put("page", 1);
        map.put("limit", 100);
        (type==1?service.get_box_log(map):service.get_freeze_box_log(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<RecordBean>>>(context) {
                    @Override
                    public void onNext(XResponse<List<RecordBean>> data) {
                        super.onNext(data);
                        if (data != null) {
                            int code = data.getCode();
                            switch (code) {
                                case 1:
                                    view.onRecordView(data.data);
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * 获取已买果子列表
     */
    public void get_blind_fruit_log(int type) {
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl)
                .create(IService.class);
        HashMap map = new HashMap<>();
        map.put("page", 1);
        map.put("limit", 100);
        // Like get_box_log, this fixes page at 1 and limit at 100 for every call.
        service.get_blind_fruit_log(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<RecordBean>>>(context) {
                    @Override
                    public void onNext(XResponse<List<RecordBean>> data) {
                        super.onNext(data);
                        if (data != null) {
                            int code = data.getCode();
                            switch (code) {
                                case 1:
                                    // On code 1 the list goes to the same onRecordView callback as
                                    // every other record request here.
                                    view.onRecordView(data.data);
                                    break;
                            }
                        }
                    }
                });
    }

}
