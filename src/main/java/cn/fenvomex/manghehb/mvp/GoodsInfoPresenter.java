/*
 * Fetches one goods detail and hands it to GoodsInfoView. material_detail sends the id to the
 * goods_detail endpoint, does the network work on the io scheduler and delivers onGoodsInfo on the
 * main thread.
 */
package cn.fenvomex.manghehb.mvp;

import android.content.Context;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.IService;
import cn.fenvomex.manghehb.bean.MerchantListBean;
import cn.fenvomex.manghehb.dialog.LoadingDialog;
import cn.fenvomex.manghehb.mvp.view.GoodsInfoView;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class GoodsInfoPresenter {
    private Context context;
    private GoodsInfoView view;
    private LoadingDialog loadingDialog;

    public GoodsInfoPresenter(Context context, GoodsInfoView view) {
        this.context = context;
        this.view = view;
        loadingDialog = new LoadingDialog(context);
    }

    public void material_detail(String goodId) {
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        HashMap<String, String> map = new HashMap<>();
        // The caller's goodId goes out under the good_id key and is the only field in the request.
        map.put("good_id", goodId);
        service.goods_detail(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<MerchantListBean>>(context) {
                    @Override
                    public void onNext(XResponse<MerchantListBean> response) {
                        super.onNext(response);
                        // Requires non-null data as well as code 1, so a code-1 response without
                        // data never reaches the view and onGoodsInfo always receives an object.
                        if (response.getData() != null && response.getCode() == 1) {
                            view.onGoodsInfo(response.getData());
                        }
                    }
                });
    }
}
