/*
 * Drives the receiving-address screens: it fetches the address list and sends add/edit, delete and
 * set-default requests, then reports back through AddressView. Every request builds an IService
 * from RetrofitUtil against App.BaseUrl, does the network work on the io scheduler and delivers
 * results on the main thread. The three changing calls share one LoadingDialog created in the
 * constructor, showing it before the request and dismissing it in both onNext and onError; only a
 * non-null response with code 1 counts as success.
 */
package cn.fenvomex.manghehb.mvp;

import android.content.Context;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.IService;
import cn.fenvomex.manghehb.bean.logistics.ReceiveAddressBean;
import cn.fenvomex.manghehb.dialog.LoadingDialog;
import cn.fenvomex.manghehb.mvp.view.AddressView;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.utls.UITools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AddressPresenter {
    private Context context;
    private AddressView view;
    /**
     * Created once per presenter and reused by every write call, so overlapping writes share one
     * dialog and the first response to arrive dismisses it.
     */
    private LoadingDialog loadingDialog;

    public AddressPresenter(Context context, AddressView view) {
        this.context = context;
        this.view = view;
        this.loadingDialog = new LoadingDialog(context);
    }

    /**
     * 地址列表
     */
    public void address_list() {
        // No loading dialog here, unlike the write calls; the list reaches the view only through
        // addressList.
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        service.address_list()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<ReceiveAddressBean>>(context) {
                    @Override
                    public void onNext(XResponse<ReceiveAddressBean> response) {
                        super.onNext(response);
                        // A null response or any code other than 1 is dropped without calling the
                        // view, so the screen keeps its previous list.
                        if (response != null && response.getCode() == 1) {
                            view.addressList(response.getData());
                        }
                    }
                });
    }

    /**
     * 新增/编辑收货地址
     */
    public void add_edit_address(HashMap map) {
        // Shown first; onNext and onError below each dismiss it.
        loadingDialog.show();
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        // The map is forwarded unchanged; this method adds no fields of its own.
        service.add_edit_address(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse response) {
                        super.onNext(response);
                        // Dismissed before the code check, so the dialog also closes when the
                        // server reports a failure.
                        loadingDialog.dismiss();
                        if (response != null && response.getCode() == 1) {
                            UITools.showToast("保存成功");
                            // Same callback as delete and set-default, so the view cannot tell
                            // from it which operation finished.
                            view.onSucceed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Without this the dialog would stay on screen after a failed request,
                        // since onNext never runs.
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 删除收货地址
     *
     * @param id 条收货地址ID
     */
    public void del_address(String id) {
        loadingDialog.show();
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        HashMap<String, String> map = new HashMap<>();
        // Sent as the only field; update_default_address builds the same single-id map.
        map.put("id", id);
        service.del_address(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse response) {
                        super.onNext(response);
                        loadingDialog.dismiss();
                        if (response != null && response.getCode() == 1) {
                            UITools.showToast("删除成功");
                            view.onSucceed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 设置默认收货地址
     */
    public void update_default_address(String id) {
        loadingDialog.show();
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        service.update_default_address(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse response) {
                        super.onNext(response);
                        loadingDialog.dismiss();
                        if (response != null && response.getCode() == 1) {
                            UITools.showToast("设置成功");
                            view.onSucceed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                });
    }

}
