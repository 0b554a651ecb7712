/*
 * Wraps each user-related server call from UserService in a LiveData, so screens can observe the
 * outcome without handling RxJava themselves. Every public method builds a fresh MutableLiveData
 * or MediatorLiveData and starts the request with its subscription on the io scheduler and its
 * callbacks on the Android main thread. It then posts either the server's XResponse or, when an
 * error is thrown, XResponse.newFailedResponse. A few calls also keep shared local state in step
 * with the server: getUser, settingUserBackgroundCover and settingUserProfile write the user into
 * UserSource and App.user, getImUserSig stores the signature in UserSource, and follow and
 * unfollow broadcast a FollowEvent on EventBus. Some methods reshape the payload before posting
 * it, for example by unwrapping a list from its container, taking a list's first element, dropping
 * invalid entries or re-parsing an untyped body.
 */
package cn.fenvomex.manghehb.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.GlobalExecutors;
import cn.fenvomex.manghehb.bean.BlindFruitInviteHomeBean;
import cn.fenvomex.manghehb.bean.BlindFruitInviteRewardBean;
import cn.fenvomex.manghehb.bean.BlindFruitInvitedUserBean;
import cn.fenvomex.manghehb.bean.CollectBean;
import cn.fenvomex.manghehb.bean.FansFollowBean;
import cn.fenvomex.manghehb.bean.ListBean;
import cn.fenvomex.manghehb.bean.LoginBean;
import cn.fenvomex.manghehb.bean.RealNameInfoBean;
import cn.fenvomex.manghehb.bean.ReceiveTaskBean;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.bean.UserHomeInfoBean;
import cn.fenvomex.manghehb.bean.invite.InvitedRecordBean;
import cn.fenvomex.manghehb.bean.sign.SignBean;
import cn.fenvomex.manghehb.bean.task.CompleteTaskStepBean;
import cn.fenvomex.manghehb.bean.task.ReceivedTaskBean;
import cn.fenvomex.manghehb.bean.task.ReceivedTaskListBean;
import cn.fenvomex.manghehb.bean.task.TaskBean;
import cn.fenvomex.manghehb.bean.task.TaskListBean;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.data.param.UserProfileParam;
import cn.fenvomex.manghehb.data.remote.UserService;
import cn.fenvomex.manghehb.event.FollowEvent;
import cn.fenvomex.manghehb.network.GsonUtils;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no fields besides its own instance. Lasting state lives in UserSource, in App.user and in
 * the LiveData objects handed out, so two calls to the same method never share a result or a
 * request.
 */
public class UserRepo {

    /**
     * Set by getInstance on first use and kept in a static field for as long as the class stays
     * loaded.
     */
    private static UserRepo sInstance;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private UserRepo() {
    }

    public static UserRepo getInstance() {
        // The first call creates the instance and each later call returns the stored one. There is
        // no way to reset or replace it.
        if (sInstance == null) {
            sInstance = new UserRepo();
        }
        return sInstance;
    }

    /**
     * Sends the one-key login token and passes the server's LoginBean response to observers
     * unchanged. Nothing from the login result is written to UserSource or App.user here.
     */
    public LiveData<XResponse<LoginBean>> onKeyLogin(String token) {
        MutableLiveData<XResponse<LoginBean>> liveData = new MutableLiveData<>();
        // Goes through getRetrofit, as getImUserSig does, while every other method in this class
        // uses getRetrofitToken. subscribeOn places the request on the io scheduler wherever it
        // sits in the chain, and observeOn makes onNext and onError run on the main thread.
        RetrofitUtil.getRetrofitUtil()
                .getRetrofit(Config.getBaseApiUrl())
                .create(UserService.class)
                .oneKeyLogin(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<LoginBean>>(App.getApp()) {
                    // super.onNext runs first, so MyObserver's own handling of the response
                    // happens before the value is posted to observers.
                    @Override
                    public void onNext(XResponse<LoginBean> loginBeanXResponse) {
                        super.onNext(loginBeanXResponse);
                        // postValue hands the value to the main thread asynchronously. If two
                        // posts land before that dispatch, only the later one reaches observers.
                        liveData.postValue(loginBeanXResponse);
                    }

                    // The error is turned into a failed XResponse instead of propagating, so
                    // observers handle success and failure through one type. Every method in this
                    // class ends with the same pattern.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        liveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        // Returned before the request finishes. The LiveData holds no value until the response or
        // the failure is posted, so an observer attached now receives only that later value.
        return liveData;
    }

    /**
     * Fetches the signature string from getImUserSig and, on success, stores it with
     * UserSource.setIMUserSig before posting the response.
     */
    public LiveData<XResponse<String>> getImUserSig() {
        MutableLiveData<XResponse<String>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil()
                .getRetrofit(Config.getBaseApiUrl())
                .create(UserService.class)
                .getImUserSig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<String>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<String> stringXResponse) {
                        super.onNext(stringXResponse);
                        // The store runs before postValue, so by the time an observer receives a
                        // successful response the same string can already be read from UserSource.
                        // A null response or a non-success status skips the store, but it is still
                        // posted.
                        if (stringXResponse != null && stringXResponse.isSuccess())
                            UserSource.getInstance().setIMUserSig(stringXResponse.getData());
                        liveData.postValue(stringXResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        liveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return liveData;
    }

    /**
     * Passes the six identity and bank fields to the server in the same order, without checking or
     * trimming any of them. The result comes back as a LoginBean response and is posted unchanged.
     */
    public LiveData<XResponse<LoginBean>> prepareRealName(String name,
                                                          String idCard,
                                                          String bankCard,
                                                          String phone,
                                                          String bankReservePhone,
                                                          String bankCode) {
        MutableLiveData<XResponse<LoginBean>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(Config.getBaseApiUrl())
                .create(UserService.class)
                .prepareRealName(name,
                        idCard,
                        bankCard,
                        phone,
                        bankReservePhone,
                        bankCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<LoginBean>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<LoginBean> loginBeanXResponse) {
                        super.onNext(loginBeanXResponse);
                        liveData.postValue(loginBeanXResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        liveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return liveData;
    }

    /**
     * Reads the stored real-name details and posts the response unchanged. No local copy is kept.
     */
    public LiveData<XResponse<RealNameInfoBean>> getRealNameInfo() {
        MutableLiveData<XResponse<RealNameInfoBean>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(Config.getBaseApiUrl())
                .create(UserService.class)
                .getRealNameInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<RealNameInfoBean>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<RealNameInfoBean> realNameInfoBeanXResponse) {
                        super.onNext(realNameInfoBeanXResponse);
                        liveData.postValue(realNameInfoBeanXResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        liveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return liveData;
    }

    /**
     * Queries the outcome of a real-name check by trace_id. The body stays typed as Object and is
     * posted without conversion, so observers inspect its shape themselves.
     */
    public LiveData<XResponse<Object>> getRealNameResult(String trace_id) {
        MutableLiveData<XResponse<Object>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(Config.getBaseApiUrl())
                .create(UserService.class)
                .getRealNameResult(trace_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<Object>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<Object> objectXResponse) {
                        super.onNext(objectXResponse);
                        liveData.postValue(objectXResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        liveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return liveData;
    }

    /**
     * Serves the user in two stages. First comes a cached copy from UserSource, if one exists,
     * wrapped as a loading response; then comes the server's copy once the request returns. The
     * two stages run independently and can finish in either order, and the null check below keeps
     * a late cached copy from replacing a server result that has already reached the LiveData.
     */
    public LiveData<XResponse<User>> getUser() {
        // MediatorLiveData is used here, and in the write calls below, only as a settable holder;
        // no sources are ever added to it.
        MediatorLiveData<XResponse<User>> liveData = new MediatorLiveData<>();
        // The disk read is handed to GlobalExecutors.diskIO and queued before the network request
        // is built, but nothing orders their completion.
        GlobalExecutors.diskIO(() -> {
            User user = UserSource.getInstance().getUser();
            if (user != null) {
                // setValue must run on the main thread, so the check and the write are scheduled
                // there together with scheduleDirect. Running both in one main-thread task keeps
                // another main-thread update from landing between them.
                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                    // If the server result was dispatched first, getValue is non-null and the
                    // stale cached copy is dropped. For example, if the network answer is
                    // dispatched at 50 ms and the cache read completes at 80 ms, the cached value
                    // is skipped. A server value that has been posted but not yet dispatched still
                    // reads as null here.
                    if (liveData.getValue() == null) {
                        liveData.setValue(XResponse.newLoadingResponse(user));
                    }
                });
            }
        });
        // The server copy arrives wrapped in User.Container; observers only ever see its user_info
        // field.
        RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(Config.getBaseApiUrl())
                .create(UserService.class)
                .getUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<User.Container>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<User.Container> userContainerXResponse) {
                        super.onNext(userContainerXResponse);
                        // Success is checked before getData is used. A failed response is still
                        // posted, mapped with a function that yields null, so observers get the
                        // same response type with no user in it.
                        if (userContainerXResponse.isSuccess()) {
                            // The fresh user goes into UserSource before posting, so the next
                            // getUser call shows it as its cached stage.
                            UserSource.getInstance().setUser(userContainerXResponse.getData().user_info);
                            // App.user is set to the same object that was stored, so in-memory and
                            // stored copies agree before observers react.
                            App.user = userContainerXResponse.getData().user_info;
                            // The mapping exposes user_info instead of the container, so getUser's
                            // observers receive a User.
                            liveData.postValue(userContainerXResponse.map(container -> container.user_info));
                        } else {
                            liveData.postValue(userContainerXResponse.map(container -> null));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        liveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return liveData;
    }

    /**
     * Saves a new background cover URL on the server and applies the same URL to the locally
     * cached user only after the server reports success.
     */
    public LiveData<XResponse<Object>> settingUserBackgroundCover(String url) {
        MediatorLiveData<XResponse<Object>> liveData = new MediatorLiveData<>();
        RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(Config.getBaseApiUrl())
                .create(UserService.class)
                .settingUserBackgroundCover(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<Object>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<Object> objectXResponse) {
                        super.onNext(objectXResponse);
                        // Local state changes only on success; a failed call leaves UserSource and
                        // App.user as they were, so neither shows a cover the server did not
                        // accept.
                        if (objectXResponse.isSuccess()) {
                            // Starts from the user stored in UserSource rather than App.user, then
                            // writes the edited object back to both so they stay in step. The edit
                            // expects UserSource to already hold a user.
                            User user = UserSource.getInstance().getUser();
                            // Only background_cover_url changes; every other field of the cached
                            // user stays as stored.
                            user.background_cover_url = url;
                            App.user = user;
                            UserSource.getInstance().setUser(user);
                        }
                        // Posted after the cache write, so observers that read App.user on success
                        // see the new cover.
                        liveData.postValue(objectXResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        liveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return liveData;
    }

    /**
     * Follows the same flow as settingUserBackgroundCover, but the changed values come from
     * UserProfileParam. Once the server accepts them, the param is passed to updateToUser together
     * with the cached user.
     */
    public LiveData<XResponse<Object>> settingUserProfile(UserProfileParam param) {
        MediatorLiveData<XResponse<Object>> liveData = new MediatorLiveData<>();
        RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(Config.getBaseApiUrl())
                .create(UserService.class)
                .settingUserProfile(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<Object>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<Object> objectXResponse) {
                        super.onNext(objectXResponse);
                        if (objectXResponse.isSuccess()) {
                            User user = UserSource.getInstance().getUser();
                            // The same param object that was sent to the server is applied
                            // locally, so the cache reflects what was submitted, not a fresh
                            // server read.
                            param.updateToUser(user);
                            App.user = user;
                            UserSource.getInstance().setUser(user);
                        }
                        // Posted after the local update, matching settingUserBackgroundCover.
                        liveData.postValue(objectXResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        liveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return liveData;
    }

    /**
     * Sends the coordinates and place names as given. The response is posted unchanged and no
     * local state is updated.
     */
    public LiveData<XResponse<Object>> uploadPositionInfo(double lat,
                                                          double lng,
                                                          String province,
                                                          String city,
                                                          String address) {
        MediatorLiveData<XResponse<Object>> liveData = new MediatorLiveData<>();
        RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(Config.getBaseApiUrl())
                .create(UserService.class)
                .uploadPositionInfo(lat, lng, province, city, address)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<Object>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<Object> objectXResponse) {
                        super.onNext(objectXResponse);
                        liveData.postValue(objectXResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        liveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return liveData;
    }

    /**
     * The server returns home info as a list, and this method exposes only its first element.
     */
    public LiveData<XResponse<UserHomeInfoBean>> getUserHomeInfo(String user_id) {
        MutableLiveData<XResponse<UserHomeInfoBean>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(Config.getBaseApiUrl())
                .create(UserService.class)
                .getUserHomeInfo(user_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<UserHomeInfoBean>>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<List<UserHomeInfoBean>> listXResponse) {
                        super.onNext(listXResponse);
                        // For example, a list of two beans posts the first one, while an empty
                        // list posts null data.
                        liveData.postValue(listXResponse.map(infoBeans -> {
                            // The size check keeps get(0) from being called on an empty list.
                            if (infoBeans.size() > 0) {
                                return infoBeans.get(0);
                            }
                            return null;
                        }));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        liveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return liveData;
    }

    /**
     * follow and unfollow call the same endpoint and differ only in the second argument: "1" here
     * and "2" in unfollow. The same code goes into the FollowEvent, so subscribers can tell the
     * two apart.
     */
    public LiveData<XResponse<Object>> follow(String followed_id) {
        MutableLiveData<XResponse<Object>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(Config.getBaseApiUrl())
                .create(UserService.class)
                .follow(followed_id, "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<Object>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<Object> objectXResponse) {
                        super.onNext(objectXResponse);
                        if (objectXResponse.isSuccess()) {
                            // The event is posted only on success and before the LiveData value,
                            // so any EventBus subscriber can update its follow state for
                            // followed_id without holding this LiveData.
                            EventBus.getDefault().post(new FollowEvent(followed_id, "1"));
                        }
                        // Posted whether or not the call succeeded, so the caller always learns
                        // the outcome.
                        liveData.postValue(objectXResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        liveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return liveData;
    }

    /**
     * Mirrors follow with action code "2"; the event and the posting order are the same.
     */
    public LiveData<XResponse<Object>> unfollow(String followed_id) {
        MutableLiveData<XResponse<Object>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(Config.getBaseApiUrl())
                .create(UserService.class)
                .follow(followed_id, "2")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<Object>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<Object> objectXResponse) {
                        super.onNext(objectXResponse);
                        if (objectXResponse.isSuccess()) {
                            EventBus.getDefault().post(new FollowEvent(followed_id, "2"));
                        }
                        liveData.postValue(objectXResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        liveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return liveData;
    }

    /**
     * collect and uncollect share one endpoint and differ only in the integer action: 1 here and 2
     * in uncollect. Unlike follow, no event is broadcast and no local state changes.
     */
    public LiveData<XResponse<Object>> collect(String target_id, String target_type) {
        MutableLiveData<XResponse<Object>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(Config.getBaseApiUrl())
                .create(UserService.class)
                .collect(target_id, target_type, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<Object>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<Object> objectXResponse) {
                        super.onNext(objectXResponse);
                        liveData.postValue(objectXResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        liveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return liveData;
    }

    /**
     * The same call as collect, with action 2.
     */
    public LiveData<XResponse<Object>> uncollect(String target_id, String target_type) {
        MutableLiveData<XResponse<Object>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(Config.getBaseApiUrl())
                .create(UserService.class)
                .collect(target_id, target_type, 2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<Object>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<Object> objectXResponse) {
                        super.onNext(objectXResponse);
                        liveData.postValue(objectXResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        liveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return liveData;
    }

    /**
     * Passes user_id, the list type and the page straight through and posts the page as received.
     */
    public LiveData<XResponse<List<FansFollowBean>>> getFansOrFollowList(String user_id, String type, int page) {
        MutableLiveData<XResponse<List<FansFollowBean>>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(Config.getBaseApiUrl())
                .create(UserService.class)
                .getFansOrFollowList(user_id, type, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<FansFollowBean>>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<List<FansFollowBean>> listXResponse) {
                        super.onNext(listXResponse);
                        liveData.postValue(listXResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        liveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return liveData;
    }

    /**
     * Asks for user_id's collect list with a fixed first argument of "3", then removes invalid
     * entries before posting.
     */
    public LiveData<XResponse<List<CollectBean>>> getCollectList(String user_id, int page) {
        MutableLiveData<XResponse<List<CollectBean>>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(Config.getBaseApiUrl())
                .create(UserService.class)
                .getCollectList("3", user_id, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<CollectBean>>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<List<CollectBean>> listXResponse) {
                        super.onNext(listXResponse);
                        // Filtering happens only for a successful response that has data; any
                        // other response is posted untouched.
                        if (listXResponse.isSuccess() && listXResponse.getData() != null) {
                            // Iterator.remove deletes entries in place, where calling List.remove
                            // inside a for-each would throw ConcurrentModificationException. For
                            // example, entries [valid, invalid, valid] leave two items. A page can
                            // therefore come back shorter than the server sent it, or even empty
                            // although the server returned items.
                            Iterator<CollectBean> iterator = listXResponse.getData().iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().isInvalid()) {
                                    iterator.remove();
                                }
                            }
                        }
                        liveData.postValue(listXResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        liveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return liveData;
    }

    /**
     * Requests invite records with a fixed page size of 20; page is passed as given.
     */
    public LiveData<XResponse<List<InvitedRecordBean>>> getInvitedRecords(int page) {
        MutableLiveData<XResponse<List<InvitedRecordBean>>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(Config.getBaseApiUrl())
                .create(UserService.class)
                .getInvitedRecords(page, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<InvitedRecordBean>>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<List<InvitedRecordBean>> listXResponse) {
                        super.onNext(listXResponse);
                        liveData.postValue(listXResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        liveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return liveData;
    }

    /**
     * Submits an invite code. The server's answer is posted unchanged, and nothing is cached.
     */
    public LiveData<XResponse<Object>> settingInvitedCode(String invited_code) {
        MutableLiveData<XResponse<Object>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(Config.getBaseApiUrl())
                .create(UserService.class)
                .settingInvitedCode(invited_code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<Object>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<Object> objectXResponse) {
                        super.onNext(objectXResponse);
                        liveData.postValue(objectXResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        liveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return liveData;
    }


    /**
     * Fetches tasks 10 per page and unwraps task_list from the TaskListBean container.
     */
    public LiveData<XResponse<List<TaskBean>>> getTaskList(int page) {
        MutableLiveData<XResponse<List<TaskBean>>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(Config.getBaseApiUrl())
                .create(UserService.class)
                .getTaskList(page, 10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<TaskListBean>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<TaskListBean> taskBeanXResponse) {
                        super.onNext(taskBeanXResponse);
                        // A null TaskListBean maps to null data instead of throwing, so observers
                        // see null rather than an empty list when the container is missing.
                        liveData.postValue(taskBeanXResponse.map(taskListBean -> taskListBean == null ? null : taskListBean.task_list));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        liveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return liveData;
    }

    /**
     * Has the same shape as getTaskList for received tasks: 10 per page, unwrapping my_task_list.
     */
    public LiveData<XResponse<List<ReceivedTaskBean>>> getReceivedTaskList(int page) {
        MutableLiveData<XResponse<List<ReceivedTaskBean>>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(Config.getBaseApiUrl())
                .create(UserService.class)
                .getReceivedTaskList(page, 10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<ReceivedTaskListBean>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<ReceivedTaskListBean> receivedTaskListBeanXResponse) {
                        super.onNext(receivedTaskListBeanXResponse);
                        // A null container gives null data, as in getTaskList.
                        liveData.postValue(receivedTaskListBeanXResponse.map(receivedTaskListBean -> receivedTaskListBean == null ? null : receivedTaskListBean.my_task_list));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        liveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return liveData;
    }

    /**
     * Claims a task by task_id and posts the ReceiveTaskBean response as received.
     */
    public LiveData<XResponse<ReceiveTaskBean>> receiveTask(String task_id) {
        MutableLiveData<XResponse<ReceiveTaskBean>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(Config.getBaseApiUrl())
                .create(UserService.class)
                .receiveTask(task_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<ReceiveTaskBean>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<ReceiveTaskBean> receiveTaskBeanXResponse) {
                        super.onNext(receiveTaskBeanXResponse);
                        liveData.postValue(receiveTaskBeanXResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        liveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return liveData;
    }

    /**
     * The data field is requested as a plain Object. The branches below turn whatever shape
     * arrives into a CompleteTaskStepBean, or into null when no bean can be formed.
     */
    public LiveData<XResponse<CompleteTaskStepBean>> completeTaskStep(String user_task_id, String step_id) {
        MutableLiveData<XResponse<CompleteTaskStepBean>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(Config.getBaseApiUrl())
                .create(UserService.class)
                .completeTaskStep(user_task_id, step_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<Object>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<Object> stringXResponse) {
                        super.onNext(stringXResponse);
                        // A failed response skips all conversion and posts null data.
                        if (stringXResponse.isSuccess()) {
                            // A List body carries no step result in this method, so it becomes
                            // null data.
                            if (stringXResponse.getData() instanceof List) {
                                liveData.postValue(stringXResponse.map(s -> null));
                            } else if (stringXResponse.getData() instanceof Map) {
                                // A Map has no typed fields, so it is written back to JSON with
                                // the shared Gson instance and parsed again into
                                // CompleteTaskStepBean. This round trip lets Gson's field mapping
                                // fill the bean.
                                String jsonStr = GsonUtils.getGson().toJson(stringXResponse.getData());
                                CompleteTaskStepBean bean = GsonUtils.getGson().fromJson(jsonStr, CompleteTaskStepBean.class);
                                liveData.postValue(stringXResponse.map(s -> bean));
                            } else if (stringXResponse.getData() instanceof String) {
                                String s = (String) stringXResponse.getData();
                                // bean is declared once per branch so the map lambda can capture
                                // it, since lambdas may only use effectively final locals.
                                CompleteTaskStepBean bean = GsonUtils.getGson().fromJson(s, CompleteTaskStepBean.class);
                                liveData.postValue(stringXResponse.map(s1 -> bean));
                            } else {
                                liveData.postValue(stringXResponse.map(s -> null));
                            }
                        } else {
                            liveData.postValue(stringXResponse.map(s -> null));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        liveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return liveData;
    }

    /**
     * Fetches the SignBean state and posts it unchanged.
     */
    public LiveData<XResponse<SignBean>> getSignInfo() {
        MutableLiveData<XResponse<SignBean>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(Config.getBaseApiUrl())
                .create(UserService.class)
                .getSignInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<SignBean>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<SignBean> signBeanXResponse) {
                        super.onNext(signBeanXResponse);
                        liveData.postValue(signBeanXResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        liveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return liveData;
    }

    /**
     * Sends the date string as given; its format is not checked here.
     */
    public LiveData<XResponse<Object>> sign(String date) {
        MutableLiveData<XResponse<Object>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(Config.getBaseApiUrl())
                .create(UserService.class)
                .sign(date)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<Object>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<Object> objectXResponse) {
                        super.onNext(objectXResponse);
                        liveData.postValue(objectXResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        liveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return liveData;
    }

    /**
     * The "1" argument is fixed for this call. The rewards list below sends "1" with a page number
     * and the invited-users list "2".
     */
    public LiveData<XResponse<BlindFruitInviteHomeBean>> getBlindFruitInviteHome() {
        // Posts the invite home data as received, without unwrapping.
        MutableLiveData<XResponse<BlindFruitInviteHomeBean>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(Config.getBaseApiUrl())
                .create(UserService.class)
                .getBlindFruitInviteHome("1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<BlindFruitInviteHomeBean>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<BlindFruitInviteHomeBean> blindFruitInviteHomeBeanXResponse) {
                        super.onNext(blindFruitInviteHomeBeanXResponse);
                        liveData.postValue(blindFruitInviteHomeBeanXResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        liveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return liveData;
    }

    /**
     * Pages through invite rewards and unwraps the list from its ListBean container.
     */
    public LiveData<XResponse<List<BlindFruitInviteRewardBean>>> getBlindFruitInviteRewards(int page) {
        MutableLiveData<XResponse<List<BlindFruitInviteRewardBean>>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(Config.getBaseApiUrl())
                .create(UserService.class)
                .getBlindFruitInviteRewards("1", page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<ListBean<BlindFruitInviteRewardBean>>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<ListBean<BlindFruitInviteRewardBean>> listXResponse) {
                        super.onNext(listXResponse);
                        // A null ListBean maps to null data rather than an empty list.
                        liveData.postValue(listXResponse.map(bean -> bean == null ? null : bean.list));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        liveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return liveData;
    }

    /**
     * Has the same shape as getBlindFruitInviteRewards, with "2" as the fixed argument and invited
     * users as the item type.
     */
    public LiveData<XResponse<List<BlindFruitInvitedUserBean>>> getBlindFruitInvitedUsers(int page) {
        MutableLiveData<XResponse<List<BlindFruitInvitedUserBean>>> liveData = new MutableLiveData<>();
        RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(Config.getBaseApiUrl())
                .create(UserService.class)
                .getBlindFruitInvitedUsers("2", page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<ListBean<BlindFruitInvitedUserBean>>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<ListBean<BlindFruitInvitedUserBean>> listXResponse) {
                        super.onNext(listXResponse);
                        // A null container gives null data, as for rewards.
                        liveData.postValue(listXResponse.map(bean -> bean == null ? null : bean.list));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        liveData.postValue(XResponse.newFailedResponse(throwable));
                    }
                });
        return liveData;
    }
}
