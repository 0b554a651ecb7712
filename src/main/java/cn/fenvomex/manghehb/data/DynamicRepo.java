/*
 * Repository singleton for the dynamic (post) feed API. Each public method sends one request and
 * returns its own new LiveData for the result. The request goes through a token-carrying Retrofit
 * instance for Config.getBaseApiUrl() and a freshly created DynamicService, runs on the RxJava io
 * scheduler and is delivered on the Android main thread. The LiveData then receives either the
 * server's XResponse or a failed XResponse built from the error. The list-returning feed methods
 * also rewrite each post's image_urls in place before posting, so observers get image addresses
 * already completed by Config.getQiNiuFullUrl. No request state is shared between calls; only the
 * singleton instance is kept.
 */
package cn.fenvomex.manghehb.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.bean.DongTaiBean;
import cn.fenvomex.manghehb.bean.DynamicBean;
import cn.fenvomex.manghehb.bean.DynamicTopicBean;
import cn.fenvomex.manghehb.bean.DynamicTopicResultBean;
import cn.fenvomex.manghehb.data.remote.DynamicService;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.utls.CollectionsCompat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Stateless apart from the singleton reference, so callers can invoke any method in any order and
 * each call is independent of earlier ones.
 */
public class DynamicRepo {
    /**
     * Created lazily by getInstance and then reused for the life of the process.
     */
    private static DynamicRepo sInstance;
    private DynamicRepo(){
    }

    public static DynamicRepo getInstance(){
        // The first call creates the instance; every later call returns that same object. There is
        // no locking, so creation is expected to happen from one thread.
        if (sInstance == null){
            sInstance = new DynamicRepo();
        }
        return sInstance;
    }

    /**
     * 获取我的动态
     */
    public LiveData<XResponse<List<DynamicBean>>> getMineDynamic(int pageNum) {
        // A new LiveData per call, so two page requests never share or overwrite each other's
        // result holder; callers must observe the object returned from this specific call.
        MutableLiveData<XResponse<List<DynamicBean>>> liveData = new MutableLiveData<>();
        // The service is rebuilt on every call from getRetrofitToken, so whatever token and base
        // URL that helper supplies at call time are the ones used. Empty user id, "2", the
        // requested page and a page size of 10 are passed to getDynamic.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(DynamicService.class).getDynamic("", "2", pageNum, 10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<DynamicBean>>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<List<DynamicBean>> XResponse) {
                        // MyObserver's own handling runs first, then the response is processed and
                        // posted. Inside this method the name XResponse refers to the parameter,
                        // not the class.
                        super.onNext(XResponse);
                        // The image rewrite is only attempted on a successful response with a
                        // non-null data list; anything else is posted unchanged below.
                        if (XResponse != null && XResponse.isSuccess() && XResponse.getData() != null){
                            // Walks every post in the page; posts whose image_urls is null or
                            // empty are skipped without error.
                            for (int i = 0; i < XResponse.getData().size(); i++) {
                                List<String> imgUrls = XResponse.getData().get(i).image_urls;
                                if (imgUrls != null && !imgUrls.isEmpty()){
                                    for (int j = 0; j <imgUrls.size(); j++) {
                                        String url = imgUrls.get(j);
                                        // Only entries that Config.isEnableUrl rejects are
                                        // replaced, so URLs it already accepts keep their exact
                                        // value. For example, with urls [a, b] where only b is
                                        // rejected, the result is [a, getQiNiuFullUrl(b)].
                                        if (!Config.isEnableUrl(url)){
                                            url = Config.getQiNiuFullUrl(url);
                                            // The replacement is written back into the same list
                                            // object held by the bean, so the response posted
                                            // below carries the completed URLs and no copy is
                                            // made.
                                            imgUrls.set(j, url);
                                        }
                                    }
                                }
                            }
                        }
                        // Posted whether or not the response was successful, so observers must
                        // check isSuccess themselves. postValue hands the value to the main thread
                        // and would keep only the latest if several arrived before dispatch, but
                        // this path posts once per request.
                        liveData.postValue(XResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Here, with no parameter of that name in scope, XResponse is the class,
                        // and newFailedResponse wraps the throwable. A network failure therefore
                        // reaches observers as a value, not as an exception.
                        liveData.postValue(XResponse.newFailedResponse(e));
                    }
                });
        // Returned immediately, before the request finishes; observers receive exactly one value
        // later, from either onNext or onError.
        return liveData;
    }

    /**
     * 获取他人动态
     */
    public LiveData<XResponse<List<DynamicBean>>> getOtherDynamic(String userId, int pageNum) {
        // Same flow as getMineDynamic, including the image URL rewrite, but with the given userId
        // and "1" as the second argument instead of an empty id and "2".
        MutableLiveData<XResponse<List<DynamicBean>>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(DynamicService.class).getDynamic(userId, "1", pageNum, 10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<DynamicBean>>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<List<DynamicBean>> XResponse) {
                        super.onNext(XResponse);
                        // Failed or empty responses skip the rewrite and are posted as received.
                        if (XResponse != null && XResponse.isSuccess() && XResponse.getData() != null){
                            for (int i = 0; i < XResponse.getData().size(); i++) {
                                List<String> imgUrls = XResponse.getData().get(i).image_urls;
                                if (imgUrls != null && !imgUrls.isEmpty()){
                                    for (int j = 0; j <imgUrls.size(); j++) {
                                        String url = imgUrls.get(j);
                                        if (!Config.isEnableUrl(url)){
                                            url = Config.getQiNiuFullUrl(url);
                                            imgUrls.set(j, url);
                                        }
                                    }
                                }
                            }
                        }
                        liveData.postValue(XResponse);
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
     * 获取动态详情
     * @param dynamicId 动态ID
     */
    public LiveData<XResponse<DongTaiBean>> getDynamicDetail(String dynamicId) {
        // Detail fetch with no post-processing: the DongTaiBean is posted exactly as the server
        // returned it, so no image URL completion is applied here.
        MutableLiveData<XResponse<DongTaiBean>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(DynamicService.class).getDynamicDetail(dynamicId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<DongTaiBean>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<DongTaiBean> xResponse) {
                        super.onNext(xResponse);
                        // Posted regardless of isSuccess; the observer decides how to treat a
                        // server-side failure.
                        liveData.postValue(xResponse);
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
     * 获取动态详情评论列表
     * @param dynamicId 动态ID
     */
    public LiveData<XResponse<List<DongTaiBean>>> getDynamicDetailComment(String dynamicId) {
        // Comment list for one post, forwarded as received. Unlike the feed methods, it has no
        // paging parameters and no URL rewriting.
        MutableLiveData<XResponse<List<DongTaiBean>>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(DynamicService.class).getDynamicDetailComment(dynamicId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<DongTaiBean>>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<List<DongTaiBean>> xResponse) {
                        super.onNext(xResponse);
                        // Success and server-side failure both arrive here; only transport or
                        // parse errors take the onError path.
                        liveData.postValue(xResponse);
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
     * 获取话题带动态
     */
    public LiveData<XResponse<DynamicTopicResultBean>> getDynamicByTopic(String topicId, String sort, int pageNum) {
        // Topic feed whose result is a wrapper bean, not a plain list, so the rewrite reaches the
        // posts through its dynamics field.
        MutableLiveData<XResponse<DynamicTopicResultBean>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(DynamicService.class)
                .getDynamicByTopic(topicId, sort,"1", pageNum, 10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<DynamicTopicResultBean>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<DynamicTopicResultBean> XResponse) {
                        super.onNext(XResponse);
                        if (XResponse != null && XResponse.isSuccess() && XResponse.getData() != null){
                            // The loop bound comes from getDynamicCount() while the index reads
                            // dynamics, so this code relies on that count never exceeding the size
                            // of the dynamics list. Otherwise get(i) would throw inside onNext.
                            for (int i = 0; i < XResponse.getData().getDynamicCount(); i++) {
                                List<String> imgUrls = XResponse.getData().dynamics.get(i).image_urls;
                                if (imgUrls != null && !imgUrls.isEmpty()){
                                    for (int j = 0; j <imgUrls.size(); j++) {
                                        String url = imgUrls.get(j);
                                        if (!Config.isEnableUrl(url)){
                                            url = Config.getQiNiuFullUrl(url);
                                            imgUrls.set(j, url);
                                        }
                                    }
                                }
                            }
                        }
                        // Posted after the rewrite, or unchanged when the response failed or had
                        // no data.
                        liveData.postValue(XResponse);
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
     * 获取用户动态
     * @param userId 用户ID
     * @param page 页码
     */
    public LiveData<XResponse<List<DynamicBean>>> getDynamicByUserId(String userId, int page) {
        // Per-user feed, using the same page size of 10 and the same in-place image URL completion
        // as the other list endpoints.
        MutableLiveData<XResponse<List<DynamicBean>>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(DynamicService.class).getDynamicByUserId(userId, page, 10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<DynamicBean>>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<List<DynamicBean>> XResponse) {
                        super.onNext(XResponse);
                        // The null and isSuccess checks come before getData() is used, so a failed
                        // response never reaches the loops.
                        if (XResponse != null && XResponse.isSuccess() && XResponse.getData() != null){
                            for (int i = 0; i < XResponse.getData().size(); i++) {
                                List<String> imgUrls = XResponse.getData().get(i).image_urls;
                                if (imgUrls != null && !imgUrls.isEmpty()){
                                    for (int j = 0; j <imgUrls.size(); j++) {
                                        String url = imgUrls.get(j);
                                        if (!Config.isEnableUrl(url)){
                                            url = Config.getQiNiuFullUrl(url);
                                            // Writes into the bean's own list; any other holder of
                                            // that list sees the rewritten value as well.
                                            imgUrls.set(j, url);
                                        }
                                    }
                                }
                            }
                        }
                        liveData.postValue(XResponse);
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
     * 获取关注动态
     * @param page 页码
     */
    public LiveData<XResponse<List<DynamicBean>>> getFollowDynamicList(int page) {
        // Feed of followed users. This is the one list request here that uses a page size of 20,
        // so paging code computing offsets or detecting the last page must use 20, not 10.
        MutableLiveData<XResponse<List<DynamicBean>>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(DynamicService.class).getFollowDynamicList(page, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<DynamicBean>>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<List<DynamicBean>> xResponse) {
                        super.onNext(xResponse);
                        // Same guard and rewrite as the other feed methods; a null response or
                        // null data is posted without touching the lists.
                        if (xResponse != null && xResponse.isSuccess() && xResponse.getData() != null){
                            for (int i = 0; i < xResponse.getData().size(); i++) {
                                List<String> imgUrls = xResponse.getData().get(i).image_urls;
                                if (imgUrls != null && !imgUrls.isEmpty()){
                                    for (int j = 0; j <imgUrls.size(); j++) {
                                        String url = imgUrls.get(j);
                                        if (!Config.isEnableUrl(url)){
                                            url = Config.getQiNiuFullUrl(url);
                                            imgUrls.set(j, url);
                                        }
                                    }
                                }
                            }
                        }
                        liveData.postValue(xResponse);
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
     * 获取话题列表
     */
    public LiveData<XResponse<List<DynamicTopicBean>>> getDynamicTopic() {
        // Topic list request with the fixed argument "2"; the result is forwarded without any
        // post-processing.
        MutableLiveData<XResponse<List<DynamicTopicBean>>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(DynamicService.class).getDynamicTopic("2")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<DynamicTopicBean>>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<List<DynamicTopicBean>> xResponse) {
                        super.onNext(xResponse);
                        // Delivered on the main thread because of observeOn, then re-posted
                        // through postValue.
                        liveData.postValue(xResponse);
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
     * 发布动态
     * @param images 图片
     * @param topicId 话题id
     */
    public LiveData<XResponse<Object>> addDynamic(String ttl,List<String> images, String topicId, String address, String longitude, String latitude, String appName) {
        MutableLiveData<XResponse<Object>> liveData = new MutableLiveData<>();
        // The image list is turned into one string by CollectionsCompat.toServerArray before the
        // request is built, so the service receives a single value, not a list.
        String imageUrls = CollectionsCompat.toServerArray(images);
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(DynamicService.class).addDynamic("1",ttl, imageUrls, topicId, address, longitude, latitude, appName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<Object>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<Object> XResponse) {
                        super.onNext(XResponse);
                        // The server's reply to publishing is forwarded unchanged; the Object
                        // payload is not inspected here.
                        liveData.postValue(XResponse);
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
     * 点赞动态
     * @param dynamicId 动态id
     */
    public LiveData<XResponse<?>> favour(String dynamicId) {
        MutableLiveData<XResponse<?>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(DynamicService.class).favour(dynamicId, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<?>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<?> xResponse) {
                        super.onNext(xResponse);
                        // The result is posted as received; a like is not applied to any cached
                        // post, so the UI must update itself or refetch.
                        liveData.postValue(xResponse);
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
     * 取消点赞动态
     * @param dynamicId 动态id
     */
    public LiveData<XResponse<?>> unFavour(String dynamicId) {
        MutableLiveData<XResponse<?>> liveData = new MutableLiveData<>();
        // Same request as favour with 2 as the action value.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(DynamicService.class).favour(dynamicId, 2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<?>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<?> xResponse) {
                        super.onNext(xResponse);
                        // Observers must check isSuccess before treating the like as removed.
                        liveData.postValue(xResponse);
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
     * 上架或下架自己的动态
     * @param dynamicId 动态id
     */
    public LiveData<XResponse<Object>> upOrDownShelf(String dynamicId) {
        // A single request carries only the id, so whether the post goes up or down is not decided
        // in this code; the caller cannot pick a direction.
        MutableLiveData<XResponse<Object>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(DynamicService.class).upOrDownShelf(dynamicId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<Object>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<Object> xResponse) {
                        super.onNext(xResponse);
                        // The reply is forwarded as is, leaving the resulting shelf state for the
                        // observer to read or refetch.
                        liveData.postValue(xResponse);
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
     * 置顶动态
     * @param dynamicId 动态id
     */
    public LiveData<XResponse<Object>> top(String dynamicId , boolean topStatus) {
        MutableLiveData<XResponse<Object>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(DynamicService.class).top(dynamicId, topStatus?"1":"2")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<Object>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<Object> xResponse) {
                        super.onNext(xResponse);
                        // The posted response is not checked here, so a rejected pin still reaches
                        // observers as a normal value.
                        liveData.postValue(xResponse);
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
     * Reports a completed share for one post and forwards the server's reply unchanged, using the
     * same io and main-thread flow as the other calls.
     */
    public LiveData<XResponse<Object>> shareSuccess(String dynamicId) {
        MutableLiveData<XResponse<Object>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(DynamicService.class).shareSuccess(dynamicId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<Object>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<Object> xResponse) {
                        super.onNext(xResponse);
                        // Server-side failures arrive here as unsuccessful responses; only
                        // transport or parse failures go through onError.
                        liveData.postValue(xResponse);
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
     * 删除我的动态评论
     * @param dynamicId 动态id
     * @param commentId 评论id
     */
    public LiveData<XResponse<Object>> deleteComment(String dynamicId ,String commentId) {
        MutableLiveData<XResponse<Object>> liveData = new MutableLiveData<>();
        // Both ids are required by the service call: the comment id selects the comment and the
        // dynamic id selects the post it belongs to.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(DynamicService.class).deleteComment(dynamicId,commentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<Object>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<Object> xResponse) {
                        super.onNext(xResponse);
                        // Any local comment list is not modified here, so callers should remove
                        // the item or reload after a successful result.
                        liveData.postValue(xResponse);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors are turned into a failed response instead of being thrown, so
                        // observers see one value whatever the outcome.
                        liveData.postValue(XResponse.newFailedResponse(e));
                    }
                });
        return liveData;
    }
}
