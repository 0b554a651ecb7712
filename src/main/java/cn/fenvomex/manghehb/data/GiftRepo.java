/*
 * Wraps the gift endpoints of GiftService in Lifecycle LiveData, so callers observe each request's
 * outcome as an XResponse. Every public method creates a fresh LiveData and subscribes a Retrofit
 * call that runs on the io scheduler and delivers on the main thread. It then posts either the
 * converted server response or a failed response built from the thrown error. Gift names, images
 * and animations come from local gift data held by Config and CommonSource, and are merged into
 * server results by matching gift ids. getGiftList stores its merged list in CommonSource, and
 * later calls return that cache without touching the network.
 */
package cn.fenvomex.manghehb.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.bean.ListBean;
import cn.fenvomex.manghehb.bean.gift.GiftBean;
import cn.fenvomex.manghehb.bean.gift.GiftRecordBean;
import cn.fenvomex.manghehb.bean.gift.IsGivenGiftBean;
import cn.fenvomex.manghehb.bean.gift.NeedGiftBean;
import cn.fenvomex.manghehb.data.local.CommonSource;
import cn.fenvomex.manghehb.data.remote.GiftService;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The single instance holds no per-request state; each call returns its own LiveData, so results
 * are never shared between callers.
 */
public class GiftRepo {
    private static GiftRepo sInstance;

    /**
     * Created lazily on the first call; the private constructor makes this the only way to obtain
     * the repository.
     */
    public static GiftRepo getInstance() {
        if (sInstance == null) {
            sInstance = new GiftRepo();
        }
        return sInstance;
    }

    private GiftRepo() {

    }

    /**
     * 是否送过礼物
     */
    public LiveData<XResponse<Boolean>> isGivenGift(String userId) {
        MediatorLiveData<XResponse<Boolean>> liveData = new MediatorLiveData<>();
        // subscribeOn applies to the whole upstream wherever it sits in the chain, so the request
        // runs on io while onNext and onError run on the main thread. The fixed "3" is passed as
        // the first argument.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(GiftService.class)
                .isGivenGift("3", userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<IsGivenGiftBean>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<IsGivenGiftBean> xResponse) {
                        super.onNext(xResponse);
                        // The lambda turns a missing body into false, so observers never get a
                        // null Boolean. For example, a body with is_gift set gives true, and no
                        // body gives false.
                        liveData.postValue(xResponse.map(isGivenGiftBean -> isGivenGiftBean != null && isGivenGiftBean.is_gift));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors in the call or in parsing become a failed XResponse built from
                        // the Throwable, so observers receive a single value type for both
                        // outcomes.
                        liveData.postValue(XResponse.newFailedResponse(e));
                    }
                });

        return liveData;
    }

    /**
     * 获取礼物列表
     */
    public LiveData<XResponse<List<GiftBean>>> getGiftList() {
        // This must be a MediatorLiveData because the merge step below adds the local gift
        // LiveData to it as a source.
        MediatorLiveData<XResponse<List<GiftBean>>> liveData = new MediatorLiveData<>();

        // A non-null cached list, even an empty one, short-circuits the request; only a null cache
        // leads to the network path.
        List<GiftBean> localGifts = CommonSource.getInstance().getGifts();
        if (localGifts != null) {
            // 已缓存则直接返回，不再请求网络
            liveData.setValue(XResponse.newLoadingResponse(localGifts));
            return liveData;
        }

        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(GiftService.class)
                .getGiftList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<ListBean<GiftBean>>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<ListBean<GiftBean>> xResponse) {
                        super.onNext(xResponse);
                        // 优先返回网络数据
                        liveData.postValue(xResponse.map(listBean -> listBean == null ? null : listBean.list));
                        // When the call fails or isNotEmpty is false, merging is skipped. Only the
                        // raw post above remains, and nothing is cached, so the next call hits the
                        // network again.
                        if (xResponse.isSuccess() && xResponse.getData() != null && xResponse.getData().isNotEmpty()) {
                            // 如果成功则加载本地礼物，用来合并名称、图片和动画
                            LiveData<List<GiftBean>> localSource = Config.asyncGetLocalGifts();
                            // This runs on the main thread because of observeOn, which addSource
                            // requires. MediatorLiveData observes its sources only while it has an
                            // active observer, so the merge waits until someone is observing the
                            // returned LiveData.
                            liveData.addSource(localSource, localGifts -> {
                                // Removing the source at its first emission makes the merge and
                                // the save run exactly once, even if the local gift LiveData emits
                                // again later.
                                liveData.removeSource(localSource);
                                List<GiftBean> newData = combineGifts(xResponse.getData().list, localGifts);
                                // The merged list becomes the cache that the early return above
                                // serves on every later call.
                                CommonSource.getInstance().saveGifts(newData);
                                liveData.postValue(XResponse.newSuccessResponse(newData));
                            });
                        }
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
     * Indexes gifts by id for direct lookup. If two entries share an id, the later one overwrites
     * the earlier.
     */
    private Map<String, GiftBean> convertMap(List<GiftBean> list) {
        Map<String, GiftBean> result = new HashMap<>();
        for (GiftBean bean : list) {
            result.put(bean.id, bean);
        }
        return result;
    }

    /**
     * Keeps only the server gifts that also exist locally, in server order. It copies image, name
     * and animation_file from the local entry onto the server bean itself. Example: server ids [a,
     * b, c] with local ids [a, c] give [a, c] carrying local visuals, and b is dropped.
     */
    private List<GiftBean> combineGifts(List<GiftBean> giftList, List<GiftBean> localGiftList) {
        Map<String, GiftBean> map = convertMap(localGiftList);
        List<GiftBean> newList = new ArrayList<>();
        for (GiftBean bean : giftList) {
            GiftBean localBean = map.get(bean.id);
            if (localBean == null) {
                continue;
            }
            bean.image = localBean.image;
            bean.name = localBean.name;
            bean.animation_file = localBean.animation_file;
            newList.add(bean);
        }
        return newList;
    }

    /**
     * 赠送礼物
     */
    public LiveData<XResponse<Object>> givenGift(String userId, String giftId, String count) {
        MediatorLiveData<XResponse<Object>> liveData = new MediatorLiveData<>();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(GiftService.class)
                .givenGift(userId, giftId, count)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<Object>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<Object> xResponse) {
                        super.onNext(xResponse);
                        // The server response is posted unchanged, so observers check success
                        // themselves.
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
     * 获取收到的礼物列表
     */
    public LiveData<XResponse<List<GiftRecordBean>>> getReceivedGiftList(int page) {
        MediatorLiveData<XResponse<List<GiftRecordBean>>> liveData = new MediatorLiveData<>();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(GiftService.class)
                .getReceivedGiftList("1", page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<ListBean<GiftRecordBean>>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<ListBean<GiftRecordBean>> xResponse) {
                        super.onNext(xResponse);
                        // Local names and images are filled in only for a successful, non-empty
                        // page. The response is posted below in every case.
                        if (xResponse.isSuccess() && xResponse.getData() != null && xResponse.getData().isNotEmpty()) {
                            Map<String, GiftBean> giftMap = Config.getLocalGiftMap();
                            for (GiftRecordBean bean : xResponse.getData().list) {
                                GiftBean giftBean = giftMap.get(bean.gift_id);
                                // A record whose gift_id has no local gift keeps its gift_image
                                // and gift_name exactly as received, so observers may see entries
                                // without local visuals.
                                if (giftBean == null) {
                                    continue;
                                }
                                bean.gift_image = giftBean.image;
                                bean.gift_name = giftBean.name;
                            }
                        }
                        // A missing body yields null data, not an empty list.
                        liveData.postValue(xResponse.map(listBean -> listBean == null ? null : listBean.list));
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
     * 获取送出的礼物列表
     */
    public LiveData<XResponse<List<GiftRecordBean>>> getSendGiftList(int page) {
        MediatorLiveData<XResponse<List<GiftRecordBean>>> liveData = new MediatorLiveData<>();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(GiftService.class)
                .getSendGiftList("2", page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<ListBean<GiftRecordBean>>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<ListBean<GiftRecordBean>> xResponse) {
                        super.onNext(xResponse);
                        // Same enrichment as in getReceivedGiftList; records with unknown gift ids
                        // are left as received.
                        if (xResponse.isSuccess() && xResponse.getData() != null && xResponse.getData().isNotEmpty()) {
                            Map<String, GiftBean> giftMap = Config.getLocalGiftMap();
                            for (GiftRecordBean bean : xResponse.getData().list) {
                                GiftBean giftBean = giftMap.get(bean.gift_id);
                                if (giftBean == null) {
                                    continue;
                                }
                                bean.gift_image = giftBean.image;
                                bean.gift_name = giftBean.name;
                            }
                        }
                        liveData.postValue(xResponse.map(listBean -> listBean == null ? null : listBean.list));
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
     * 获取未读的礼物列表
     */
    public LiveData<XResponse<List<GiftBean>>> getUnreadGift(String userId) {
        MediatorLiveData<XResponse<List<GiftBean>>> liveData = new MediatorLiveData<>();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(GiftService.class)
                .getUnreadGift("4", userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<ListBean<GiftRecordBean>>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<ListBean<GiftRecordBean>> xResponse) {
                        super.onNext(xResponse);

                        // Unlike the record lists, this posts local GiftBean objects rather than
                        // the records: one per record whose gift_id is known locally.
                        if (xResponse.isSuccess() && xResponse.getData() != null && xResponse.getData().isNotEmpty()) {
                            Map<String, GiftBean> giftMap = Config.getLocalGiftMap();
                            List<GiftBean> list = new ArrayList<>();
                            for (GiftRecordBean bean : xResponse.getData().list) {
                                GiftBean giftBean = giftMap.get(bean.gift_id);
                                if (giftBean == null) {
                                    continue;
                                }
                                // A gift id repeated across records adds the same local bean
                                // again. For example, records with ids [x, x, y] give [X, X, Y],
                                // while an unknown id adds nothing.
                                list.add(giftBean);
                            }
                            // A fresh success response is built here. It can carry an empty list
                            // when no record matched a local gift.
                            liveData.postValue(XResponse.newSuccessResponse(list));
                        } else {
                            // On failure or an empty page, the payload becomes an empty list
                            // instead of null, so observers can iterate it without a null check.
                            liveData.postValue(xResponse.map(listBean -> new ArrayList<>()));
                        }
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
     * 查询是否需要礼物
     */
    public LiveData<XResponse<NeedGiftBean>> isNeedGift(String userId) {
        MediatorLiveData<XResponse<NeedGiftBean>> liveData = new MediatorLiveData<>();
        // isNeedGift and setNeedGift call the same needGift endpoint; the only difference is the
        // second argument, null here and "2" in setNeedGift.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(GiftService.class)
                .needGift(userId, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<NeedGiftBean>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<NeedGiftBean> xResponse) {
                        super.onNext(xResponse);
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
     * 设置需要礼物
     */
    public LiveData<XResponse<NeedGiftBean>> setNeedGift(String userId) {
        MediatorLiveData<XResponse<NeedGiftBean>> liveData = new MediatorLiveData<>();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(GiftService.class)
                .needGift(userId, "2")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<NeedGiftBean>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<NeedGiftBean> xResponse) {
                        super.onNext(xResponse);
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

}
