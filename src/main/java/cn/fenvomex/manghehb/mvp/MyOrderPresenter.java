/*
 * Loads and acts on the user's orders: listing them, fetching one order's details, confirming
 * receipt and the return_money action. Every request builds IService through
 * RetrofitUtil.getRetrofitToken with Config.getBaseApiUrl(), runs on the IO scheduler and reports
 * back to MyOrderView on the main thread. The two read calls show no dialog and pass data on only
 * when it is non-null and the code is 1. The two write calls each show their own loading dialog,
 * dismiss it on response or on error, and call view.onSubmit on code 1.
 */
package cn.fenvomex.manghehb.mvp;

import android.content.Context;

import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.IService;
import cn.fenvomex.manghehb.bean.Cart_val;
import cn.fenvomex.manghehb.dialog.LoadingDialog;
import cn.fenvomex.manghehb.mvp.view.MyOrderView;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class MyOrderPresenter {

    private Context context;
    private MyOrderView view;
    /**
     * confirm_receipt and return_money each declare a local dialog with this same name, which
     * hides this field inside those methods.
     */
    private LoadingDialog loadingDialog;

    public MyOrderPresenter(Context context, MyOrderView view) {
        this.context = context;
        this.view = view;
        loadingDialog = new LoadingDialog(context);
    }

    /**
     * The caller supplies the whole raw request map, so every query key comes from outside. The
     * list reaches view.onOrderList only when data is non-null and the code is 1.
     */
    public void order_list(HashMap map) {
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(IService.class)
                .order_list(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<Cart_val>>>(context) {
                    @Override
                    public void onNext(XResponse<List<Cart_val>> response) {
                        super.onNext(response);
                        // Data is checked first, so a code-1 response with no list makes no view
                        // call.
                        if (response.getData() != null && response.getCode() == 1) {
                            view.onOrderList(response.getData());
                        }
                    }
                });
    }

    /**
     * Sends order_id and passes the single Cart_val to view.onOrderDetails under the same non-null
     * and code-1 check.
     */
    public void order_detail(String order_id) {
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(IService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        service.order_detail(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<Cart_val>>(context) {
                    @Override
                    public void onNext(XResponse<Cart_val> response) {
                        super.onNext(response);
                        if (response.getData() != null && response.getCode() == 1) {
                            view.onOrderDetails(response.getData());
                        }
                    }
                });
    }

    public void confirm_receipt(String order_id) {
        // A new dialog per call means the anonymous observer dismisses exactly the one this call
        // showed, even if another order action overlaps it.
        LoadingDialog loadingDialog=new LoadingDialog(context);
        loadingDialog.show();
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(IService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        service.confirm_receipt(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse response) {
                        super.onNext(response);
                        // Dismissed before the code check so every response closes the dialog, not
                        // just successes.
                        loadingDialog.dismiss();
                        if (response.getCode() == 1) {
                            view.onSubmit();
                        }
                    }

                    // onNext never runs after an error, so this is the only place a failed request
                    // closes the dialog.
                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Same flow as confirm_receipt but sends both order_id and order_sn. Success goes to the same
     * view.onSubmit, so the callback alone does not tell the view which of the two actions
     * finished.
     */
    public void return_money(String order_id, String order_sn) {
        LoadingDialog loadingDialog=new LoadingDialog(context);
        loadingDialog.show();
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(IService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        map.put("order_sn", order_sn);
        service.return_money(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse response) {
                        super.onNext(response);
                        loadingDialog.dismiss();
                        if (response.getCode() == 1) {
                            view.onSubmit();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        loadingDialog.dismiss();
                    }
                });
    }
}
