/*
 * Loads category and goods-list data for a GoodsPayView. Unlike the other presenters, it resolves
 * the base URL through Config.getBaseApiUrl() on every call instead of reading App.BaseUrl. Each
 * request runs on the io scheduler, is observed on the main thread and reaches the view only when
 * the response is non-null with code 1, passing the raw data field.
 */
package cn.fenvomex.manghehb.mvp;

import android.content.Context;

import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.IService;
import cn.fenvomex.manghehb.bean.GoodsPayBean;
import cn.fenvomex.manghehb.mvp.view.GoodsPayView;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class GoodsPayPresenter {
    private Context context;
    private GoodsPayView view;

    public GoodsPayPresenter(Context context, GoodsPayView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 分类一级
     */
    public void category_one() {
        // Read at each call rather than stored in a field, so whatever Config returns at that
        // moment is the URL used.
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(IService.class);
        service.category_one()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<GoodsPayBean>>(context) {
                    @Override
                    public void onNext(XResponse<GoodsPayBean> response) {
                        super.onNext(response);
                        if (response != null && response.getCode() == 1) {
                            // Both category levels report through onCategory, so the view gets
                            // first- and second-level results through the same method.
                            view.onCategory(response.data);
                        }
                    }
                });
    }

    /**
     * 分类二级
     */
    public void category_two(String cidOne) {
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(IService.class);
        HashMap<String, String> map = new HashMap<>();
        // The chosen first-level id is sent as cid_one; the response is a GoodsPayBean, like the
        // first-level call.
        map.put("cid_one", cidOne);
        service.category_two(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<GoodsPayBean>>(context) {
                    @Override
                    public void onNext(XResponse<GoodsPayBean> response) {
                        super.onNext(response);
                        if (response != null && response.getCode() == 1) {
                            view.onCategory(response.data);
                        }
                    }
                });
    }

    /**
     * 商品列表
     */
    public void goods_list(HashMap map) {
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(IService.class);
        // The caller's map is forwarded unchanged, and the result goes to onGoodList rather than
        // onCategory.
        service.goods_list(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<GoodsPayBean>>(context) {
                    @Override
                    public void onNext(XResponse<GoodsPayBean> response) {
                        super.onNext(response);
                        if (response != null && response.getCode() == 1) {
                            view.onGoodList(response.data);
                        }
                    }
                });
    }

}
