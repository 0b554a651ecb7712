/*
 * Wraps the app's common backend requests and two local caches behind methods that each return a
 * LiveData carrying an XResponse. Every network method builds a CommonService from the
 * token-carrying Retrofit at the base API URL, runs the call on the IO scheduler, receives it on
 * the main thread, and posts either the server's response or a failed response built from the
 * thrown error. getJob and getAllProvince first check CommonSource and ProvinceSource, and they
 * write successful non-empty server lists back to those sources. Each call creates a new LiveData,
 * so repeated calls make separate requests rather than sharing one result.
 */
package cn.fenvomex.manghehb.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.bean.ApplyResultBean;
import cn.fenvomex.manghehb.bean.JobCategoryBean;
import cn.fenvomex.manghehb.bean.ProvinceBean;
import cn.fenvomex.manghehb.bean.SearchBean;
import cn.fenvomex.manghehb.bean.UpgradeBean;
import cn.fenvomex.manghehb.data.local.CommonSource;
import cn.fenvomex.manghehb.data.local.ProvinceSource;
import cn.fenvomex.manghehb.data.remote.CommonService;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.utls.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CommonRepo {

    /**
     * Created on the first getInstance call and reused afterwards; the class holds no other state,
     * so every method works only from its arguments and the shared sources.
     */
    private static CommonRepo sInstance;

    private CommonRepo() {

    }

    public static CommonRepo getInstance() {
        if (sInstance == null)
            sInstance = new CommonRepo();

        return sInstance;
    }

    public LiveData<XResponse<String>> getQiNiuToken() {
        MutableLiveData<XResponse<String>> result = new MutableLiveData<>();
        // subscribeOn(Schedulers.io()) makes the request run on the IO pool wherever it sits in
        // the chain, while observeOn(mainThread()) moves onNext and onError to the main thread;
        // postValue works from any thread, so it also works here.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(CommonService.class)
                .getQiNiuToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<String>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<String> stringXResponse) {
                        // Runs MyObserver's own onNext first; the response is then posted
                        // unchanged, whether it reports success or not.
                        super.onNext(stringXResponse);

                        result.postValue(stringXResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // Any thrown error becomes a failed XResponse, so observers receive one
                        // value type on both the success and the error path.
                        result.postValue(XResponse.newFailedResponse(e));
                    }
                });

        return result;
    }

    /**
     * Sends the key and its type to the server; the Object payload is not inspected and the whole
     * response is forwarded as is.
     */
    public LiveData<XResponse<Object>> addSearchKey(String searchKey, String searchType) {
        MutableLiveData<XResponse<Object>> result = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(CommonService.class)
                .addSearchKey(searchKey, searchType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<Object>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<Object> objectXResponse) {
                        super.onNext(objectXResponse);

                        result.postValue(objectXResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        result.postValue(XResponse.newFailedResponse(e));
                    }
                });

        return result;
    }

    /**
     * Asks the server to clear the stored search keys of the given type; like addSearchKey, it
     * forwards the Object response unchanged.
     */
    public LiveData<XResponse<Object>> clearSearchKey(String type) {
        MutableLiveData<XResponse<Object>> result = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(CommonService.class)
                .clearSearchKey(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<Object>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<Object> objectXResponse) {
                        super.onNext(objectXResponse);

                        result.postValue(objectXResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        result.postValue(XResponse.newFailedResponse(e));
                    }
                });

        return result;
    }

    /**
     * Returns the server's saved search keys for the type; the list is not cached, so each call
     * makes a new request.
     */
    public LiveData<XResponse<List<SearchBean>>> getSearchKeys(String type) {
        MutableLiveData<XResponse<List<SearchBean>>> result = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(CommonService.class)
                .getSearchKeys(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<SearchBean>>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<List<SearchBean>> listXResponse) {
                        super.onNext(listXResponse);

                        result.postValue(listXResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        result.postValue(XResponse.newFailedResponse(e));
                    }
                });

        return result;
    }

    /**
     * All eight strings go to the service in this order; this method does no validation, so empty
     * or null fields are passed on unchanged.
     */
    public LiveData<XResponse<ApplyResultBean>> applyMerchantSettlement(String merchantName, String name, String phone, String idCard, String bankAccount, String bankName, String bankNo, String receivablePlace) {
        MutableLiveData<XResponse<ApplyResultBean>> result = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(CommonService.class)
                .applyMerchantSettlement(merchantName, name, phone, idCard, bankAccount, bankName, bankNo, receivablePlace)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<ApplyResultBean>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<ApplyResultBean> applyResultXResponse) {
                        super.onNext(applyResultXResponse);

                        result.postValue(applyResultXResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        result.postValue(XResponse.newFailedResponse(e));
                    }
                });

        return result;
    }

    /**
     * Takes no arguments and returns the same ApplyResultBean type that applyCityPartner returns,
     * so both can feed one status display.
     */
    public LiveData<XResponse<ApplyResultBean>> getApplyCityPartnerStatus() {
        MutableLiveData<XResponse<ApplyResultBean>> result = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(CommonService.class)
                .getApplyCityPartnerStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<ApplyResultBean>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<ApplyResultBean> applyResultXResponse) {
                        result.postValue(applyResultXResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        result.postValue(XResponse.newFailedResponse(e));
                    }
                });

        return result;
    }

    /**
     * referee is forwarded like the other fields; this method does not check for blanks.
     */
    public LiveData<XResponse<ApplyResultBean>> applyCityPartner(String name, String phone, String province, String city, String referee) {
        MutableLiveData<XResponse<ApplyResultBean>> result = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(CommonService.class)
                .applyCityPartner(name, phone, province, city, referee)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<ApplyResultBean>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<ApplyResultBean> applyResultXResponse) {
                        super.onNext(applyResultXResponse);

                        result.postValue(applyResultXResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        result.postValue(XResponse.newFailedResponse(e));
                    }
                });

        return result;
    }

    public LiveData<XResponse<UpgradeBean>> checkUpgrade() {
        MutableLiveData<XResponse<UpgradeBean>> result = new MutableLiveData<>();
        // versionCode holds the version name string from AppUtils, not a numeric code; it is sent
        // with the fixed first argument "2".
        String versionCode = AppUtils.getAppVersionName();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(CommonService.class)
                .checkUpgrade("2", versionCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<UpgradeBean>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<UpgradeBean> upgradeXResponse) {
                        super.onNext(upgradeXResponse);

                        result.postValue(upgradeXResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        result.postValue(XResponse.newFailedResponse(e));
                    }
                });

        return result;
    }

    /**
     * Cache-first: any non-null list from CommonSource, even an empty one, is returned as a
     * success without contacting the server; the job list is fetched only when the cache yields
     * null.
     */
    public LiveData<XResponse<List<JobCategoryBean>>> getJob() {
        MutableLiveData<XResponse<List<JobCategoryBean>>> result = new MutableLiveData<>();
        List<JobCategoryBean> data = CommonSource.getInstance().getJobCategoryList();
        if (data != null) {
            // The value is posted before any observer attaches; LiveData keeps it and delivers it
            // once the caller starts observing, so the early return still reaches the caller.
            result.postValue(XResponse.newSuccessResponse(data));
            return result;
        }

        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(CommonService.class)
                .getJob()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<JobCategoryBean>>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<List<JobCategoryBean>> listXResponse) {
                        super.onNext(listXResponse);

                        // Only a successful, non-empty list is cached; for example, a success with
                        // 0 items is still posted to the caller but is not saved, and failed
                        // responses are never saved.
                        if (listXResponse.isSuccess()) {
                            if (listXResponse.getData() != null && !listXResponse.getData().isEmpty())
                                CommonSource.getInstance().saveJobCategoryList(listXResponse.getData());
                        }

                        result.postValue(listXResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        result.postValue(XResponse.newFailedResponse(e));
                    }
                });

        return result;
    }

    /**
     * MediatorLiveData listens to its sources only while it has an active observer, so the local
     * read and any network request start after the caller begins observing, not when this method
     * returns.
     */
    public LiveData<XResponse<List<ProvinceBean>>> getAllProvince() {
        MediatorLiveData<XResponse<List<ProvinceBean>>> result = new MediatorLiveData<>();
        LiveData<List<ProvinceBean>> local = ProvinceSource.getInstance().getAllProvince();
        result.addSource(local, new Observer<List<ProvinceBean>>() {
            @Override
            public void onChanged(List<ProvinceBean> tableInfos) {
                // Removing the source right away limits this callback to the first local emission,
                // so later changes to the province data, including the saveAllProvince below, do
                // not start another fetch.
                result.removeSource(local);

                // There are three cases. A valid, non-empty cache is returned as a success with no
                // request. A non-empty but invalid cache is posted as loading and then refreshed.
                // A null or empty cache posts nothing until the server answers.
                if (ProvinceSource.getInstance().isAllProvinceDataValid() && tableInfos != null && !tableInfos.isEmpty()) {
                    result.postValue(XResponse.newSuccessResponse(tableInfos));
                    return;
                }
                else {
                    // Stale cached data is shown while the fresh list is loading
                    if (tableInfos != null && !tableInfos.isEmpty())
                        result.postValue(XResponse.newLoadingResponse(tableInfos));
                }

                RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(CommonService.class)
                        .getAllProvince()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new MyObserver<XResponse<List<ProvinceBean>>>(App.getApp()) {
                            @Override
                            public void onNext(XResponse<List<ProvinceBean>> listXResponse) {
                                super.onNext(listXResponse);

                                // As in getJob, only a successful, non-empty list is written to
                                // ProvinceSource; the response, good or bad, then replaces any
                                // loading value posted above.
                                if (listXResponse.isSuccess()) {
                                    if (listXResponse.getData() != null && !listXResponse.getData().isEmpty())
                                        ProvinceSource.getInstance().saveAllProvince(listXResponse.getData());
                                }

                                result.postValue(listXResponse);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);

                                // A failure also replaces the loading value, so observers that
                                // were shown the stale list then receive a failed response.
                                result.postValue(XResponse.newFailedResponse(e));
                            }
                        });
            }
        });

        return result;
    }

    /**
     * This MediatorLiveData has no sources, so it behaves like the MutableLiveData in the other
     * methods; the rule key is sent as given and the server's string is posted.
     */
    public LiveData<XResponse<String>> getRule(String rule) {

        MediatorLiveData<XResponse<String>> result = new MediatorLiveData<>();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(CommonService.class)
                .getRule(rule)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<String>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<String> stringXResponse) {
                        super.onNext(stringXResponse);

                        result.postValue(stringXResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        result.postValue(XResponse.newFailedResponse(e));
                    }
                });

        return result;
    }
}
