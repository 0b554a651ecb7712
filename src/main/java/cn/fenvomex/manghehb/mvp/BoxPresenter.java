/*
 * Loads blind-box data for a BoxView: a box list, and box details through two different requests.
 * Each call creates an IService from RetrofitUtil for App.BaseUrl, runs the request on the io
 * scheduler, observes it on the main thread and passes response.data to the view only when the
 * response is non-null with code 1. The view gets no callback for any other outcome, so a failed
 * call leaves the screen as it was.
 */
package cn.fenvomex.manghehb.mvp;

import android.content.Context;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.IService;
import cn.fenvomex.manghehb.bean.GoodsPayBean;
import cn.fenvomex.manghehb.mvp.view.BoxView;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class BoxPresenter {
    private Context context;
    private BoxView view;

    public BoxPresenter(Context context, BoxView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 盲盒列表
     */
    public void box_list(HashMap map) {
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        // The caller's map is sent unchanged; this method adds no keys.
        service.box_list(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<GoodsPayBean>>>(context) {
                    @Override
                    public void onNext(XResponse<List<GoodsPayBean>> response) {
                        super.onNext(response);
                        if (response != null && response.getCode() == 1) {
                            view.onBoxList(response.data);
                        }
                    }
                });
    }

    /**
     * 盲盒详情数据
     */
    public void box_goods_list(String id, String goodsGrade) {
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        // Unlike box_detail, this request adds goods_grade next to the id.
        map.put("goods_grade", goodsGrade);
        service.box_goods_list(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<GoodsPayBean>>(context) {
                    @Override
                    public void onNext(XResponse<GoodsPayBean> response) {
                        super.onNext(response);
                        if (response != null && response.getCode() == 1) {
                            // Delivered to onBoxDetail, the same callback box_detail uses, so the
                            // view receives both results through one method and cannot tell them
                            // apart by the callback.
                            view.onBoxDetail(response.data);
                        }
                    }
                });
    }

    /**
     * 盲盒详情
     */
    public void box_detail(String id) {
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        service.box_detail(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<GoodsPayBean>>(context) {
                    @Override
                    public void onNext(XResponse<GoodsPayBean> response) {
                        super.onNext(response);
                        if (response != null && response.getCode() == 1) {
                            // Same callback as box_goods_list; if both requests are pending, the
                            // view receives two onBoxDetail calls in whatever order the responses
                            // arrive.
                            view.onBoxDetail(response.data);
                        }
                    }
                });
    }
}
