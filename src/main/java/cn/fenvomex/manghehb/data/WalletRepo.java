/*
 * Wraps WalletService calls as LiveData: wallet info, recharging, withdrawal and the transaction
 * detail lists. Each method creates the service through RetrofitUtil with Config.getBaseApiUrl(),
 * subscribes on the io scheduler and observes on the main thread. It posts either the server's
 * XResponse or XResponse.newFailedResponse(e) into a new MutableLiveData returned to the caller.
 * Only getWithdrawTips rewrites the payload, turning a fee rate into display text; every other
 * method posts the response as received. No state is kept besides the lazily created singleton.
 */
package cn.fenvomex.manghehb.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.bean.BalanceDetailBean;
import cn.fenvomex.manghehb.bean.OrderBean;
import cn.fenvomex.manghehb.bean.RecordBean;
import cn.fenvomex.manghehb.bean.WalletInfoBean;
import cn.fenvomex.manghehb.bean.WithdrawBean;
import cn.fenvomex.manghehb.bean.pay.PayOkBean;
import cn.fenvomex.manghehb.bean.pay.WeiXinPayResultBean;
import cn.fenvomex.manghehb.data.remote.WalletService;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WalletRepo {
    /**
     * Set on the first getInstance call and reused after that; the class holds nothing else, so
     * sharing the instance carries no per-call state.
     */
    private static WalletRepo sInstance;

    private WalletRepo() {
    }

    public static WalletRepo getInstance() {
        // Lazy creation: the instance is built only when it is first requested.
        if (sInstance == null) {
            sInstance = new WalletRepo();
        }
        return sInstance;
    }

    /**
     * 获取钱包信息
     *
     * @param type_ 钱包类型 1=属于宝箱 2=消费券 3=宝石 4=博饼金币
     */
    public LiveData<XResponse<WalletInfoBean>> getWalletInfo(int type_) {
        // Each call gets its own LiveData, so observing the LiveData from an earlier call will not
        // show this request's result.
        final MutableLiveData<XResponse<WalletInfoBean>> liveData = new MutableLiveData<>();
        // A fixed "1" is sent before the wallet type, and the type is forwarded unchanged.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(WalletService.class)
                .getWalletInfo("1",type_)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<WalletInfoBean>>(App.getApp()) {

                    @Override
                    public void onNext(XResponse<WalletInfoBean> walletInfoBeanXResponse) {
                        super.onNext(walletInfoBeanXResponse);
                        // Posted as is, whether it reports success or a server-side failure;
                        // callers tell the two apart from the XResponse itself.
                        liveData.postValue(walletInfoBeanXResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors become a failed XResponse, so the observer receives a value in
                        // place of an exception.
                        liveData.postValue(XResponse.newFailedResponse(e));
                    }
                });
        return liveData;
    }


    /**
     * 充值
     */
    public LiveData<XResponse<OrderBean>> rechargeOrder(String amount) {
        final MutableLiveData<XResponse<OrderBean>> liveData = new MutableLiveData<>();
        // The amount is a String and is sent without parsing or range checks here, so it must be
        // checked before this call.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(WalletService.class)
                .rechargeOrder(amount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<OrderBean>>(App.getApp()) {

                    @Override
                    public void onNext(XResponse<OrderBean> orderBeanXResponse) {
                        super.onNext(orderBeanXResponse);
                        liveData.postValue(orderBeanXResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        liveData.postValue(XResponse.newFailedResponse(e));
                    }
                });
        return liveData;
    }


    /**
     * 微信支付
     */
    public LiveData<XResponse<WeiXinPayResultBean>> rechargeByWechat(String amount) {
        final MutableLiveData<XResponse<WeiXinPayResultBean>> liveData = new MutableLiveData<>();
        // Sends the amount with a constant "1" and posts the WeiXinPayResultBean response
        // unchanged.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(WalletService.class)
                .rechargeByWechat(amount,"1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<WeiXinPayResultBean>>(App.getApp()) {

                    @Override
                    public void onNext(XResponse<WeiXinPayResultBean> orderBeanXResponse) {
                        super.onNext(orderBeanXResponse);
                        liveData.postValue(orderBeanXResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        liveData.postValue(XResponse.newFailedResponse(e));
                    }
                });
        return liveData;
    }

    /**
     * 宝石支付
     */
    public LiveData<XResponse<PayOkBean>> rechargeByAlipay(String amount) {
        final MutableLiveData<XResponse<PayOkBean>> liveData = new MutableLiveData<>();
        // Passes "2" where rechargeByWechat passes "1", and expects a PayOkBean in place of a
        // WeiXinPayResultBean.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(WalletService.class)
                .rechargeByAlipay(amount,"2")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<PayOkBean>>(App.getApp()) {

                    @Override
                    public void onNext(XResponse<PayOkBean> orderBeanXResponse) {
                        super.onNext(orderBeanXResponse);
                        liveData.postValue(orderBeanXResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        liveData.postValue(XResponse.newFailedResponse(e));
                    }
                });
        return liveData;
    }

    /**
     * 获取提现费用。
     */
    public LiveData<XResponse<String>> getWithdrawTips() {
        final MutableLiveData<XResponse<String>> liveData = new MutableLiveData<>();
        // The service returns only the fee rate as a string, and the message text is built
        // locally.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(WalletService.class)
                .getWithdrawCostRate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<String>>(App.getApp()) {

                    @Override
                    public void onNext(XResponse<String> orderBeanXResponse) {
                        super.onNext(orderBeanXResponse);
                        // Example: a rate of "0.6" becomes "温馨提示：提现手续费0.6%,到账时间为1-3个工作日。"; the
                        // percent sign is appended here, so a rate that already carries one would
                        // show it twice.
                        liveData.postValue(orderBeanXResponse.map(s -> "温馨提示：提现手续费"+s+"%,到账时间为1-3个工作日。"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        liveData.postValue(XResponse.newFailedResponse(e));
                    }
                });
        return liveData;
    }

    /**
     * 提现。
     */
    public LiveData<XResponse<Object>> withdraw(String amount,String bank_id, String password) {
        final MutableLiveData<XResponse<Object>> liveData = new MutableLiveData<>();
        // The amount, bank id and password are forwarded untouched; the Object payload means
        // callers can check only the response status.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(WalletService.class)
                .withdraw(amount,bank_id,password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<Object>>(App.getApp()) {

                    @Override
                    public void onNext(XResponse<Object> o) {
                        super.onNext(o);
                        liveData.postValue(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        liveData.postValue(XResponse.newFailedResponse(e));
                    }
                });
        return liveData;
    }


    /**
     * 提现明细。
     *
     * @param page 分页
     */
    public LiveData<XResponse<List<WithdrawBean>>> getWithdrawDetails(int page) {
        final MutableLiveData<XResponse<List<WithdrawBean>>> liveData = new MutableLiveData<>();
        // Sends the page with a fixed 10; the list arrives unwrapped, unlike the mall lists, which
        // come inside a ListBean.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(WalletService.class)
                .getWithdrawDetails(page,10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<WithdrawBean>>>(App.getApp()) {

                    @Override
                    public void onNext(XResponse<List<WithdrawBean>> o) {
                        super.onNext(o);
                        liveData.postValue(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        liveData.postValue(XResponse.newFailedResponse(e));
                    }
                });
        return liveData;
    }

    /**
     * 宝石明细。
     *
     * @param page 分页
     */
    @Deprecated
    public LiveData<XResponse<BalanceDetailBean>> getBalanceDetails(int page) {
        final MutableLiveData<XResponse<BalanceDetailBean>> liveData = new MutableLiveData<>();
        // Still functional despite @Deprecated: it sends 15 where the other detail calls send 10,
        // and it returns a single BalanceDetailBean instead of a list.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(WalletService.class)
                .getBalanceDetails(page,15)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<BalanceDetailBean>>(App.getApp()) {

                    @Override
                    public void onNext(XResponse<BalanceDetailBean> o) {
                        super.onNext(o);
                        liveData.postValue(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        liveData.postValue(XResponse.newFailedResponse(e));
                    }
                });
        return liveData;
    }

    /**
     * 博饼明细。
     * @param page 分页
     */
    public LiveData<XResponse<List<RecordBean>>> getBlindFruitDetails(int page) {
        final MutableLiveData<XResponse<List<RecordBean>>> liveData = new MutableLiveData<>();
        // Sends the page with a fixed 10 and posts the list unchanged, like getWithdrawDetails.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(WalletService.class)
                .getBlindFruitDetails(page,10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<RecordBean>>>(App.getApp()) {

                    @Override
                    public void onNext(XResponse<List<RecordBean>> o) {
                        super.onNext(o);
                        liveData.postValue(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        liveData.postValue(XResponse.newFailedResponse(e));
                    }
                });
        return liveData;
    }

    /**
     * 博饼金币（冻结）明细。
     * @param page 分页
     */
    public LiveData<XResponse<List<RecordBean>>> getFreezeBlindFruitDetails(int page) {
        final MutableLiveData<XResponse<List<RecordBean>>> liveData = new MutableLiveData<>();
        // Request and handling match getBlindFruitDetails; only the service method differs.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(WalletService.class)
                .getFreezeBlindFruitDetails(page,10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<RecordBean>>>(App.getApp()) {

                    @Override
                    public void onNext(XResponse<List<RecordBean>> o) {
                        super.onNext(o);
                        liveData.postValue(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        liveData.postValue(XResponse.newFailedResponse(e));
                    }
                });
        return liveData;
    }

    /**
     * 属于宝箱明细。
     * @param page 分页
     */
    public LiveData<XResponse<List<RecordBean>>> getBoxDetails(int page) {
        final MutableLiveData<XResponse<List<RecordBean>>> liveData = new MutableLiveData<>();
        // Sends the page with a fixed 10 and posts the record list as received.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(WalletService.class)
                .getBoxDetails(page,10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<RecordBean>>>(App.getApp()) {

                    @Override
                    public void onNext(XResponse<List<RecordBean>> o) {
                        super.onNext(o);
                        liveData.postValue(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        liveData.postValue(XResponse.newFailedResponse(e));
                    }
                });
        return liveData;
    }

    /**
     * 冻结属于宝箱明细。
     * @param page 分页
     */
    public LiveData<XResponse<List<RecordBean>>> getFreezeBoxDetails(int page) {
        final MutableLiveData<XResponse<List<RecordBean>>> liveData = new MutableLiveData<>();
        // Request and handling match getBoxDetails; only the service method differs.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(WalletService.class)
                .getFreezeBoxDetails(page,10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<RecordBean>>>(App.getApp()) {

                    @Override
                    public void onNext(XResponse<List<RecordBean>> o) {
                        super.onNext(o);
                        liveData.postValue(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure here is posted as a failed XResponse like in every other
                        // method, so the caller's observer handles it the same way.
                        liveData.postValue(XResponse.newFailedResponse(e));
                    }
                });
        return liveData;
    }
}
